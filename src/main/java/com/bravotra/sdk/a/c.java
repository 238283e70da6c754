/*
 * Mutable holder for the values of one ad response: type, banner width and height, text, image
 * URL, click type and URL, URL type, refresh value and two flags. Each value has a setter and a
 * getter with one-letter names and no checks, so unset fields keep Java defaults (null, 0, false).
 * The overloads of a, b and c differ only by parameter type.
 */
package com.bravotra.sdk.a;

/**
 * Holds the values of an ad response.
 */
public class c {
	private com.bravotra.sdk.a_2 type;
	private int bannerWidth;
	private int bannerHeight;
	private String text;
	private String imageUrl;
	/**
	 * The unqualified a_2 resolves in this class's own package, so it is a different type from the
	 * fully qualified com.bravotra.sdk.a_2 used for type.
	 */
	private a_2 clickType;
	private String clickUrl;
	private e urlType;
	private int refresh;
	private boolean scale;
	private boolean skipPreflight;
	
	public com.bravotra.sdk.a_2 a() {
		return type;
	}
	/**
	 * a(int) sets the width, b(int) the height and c(int) the refresh value, so a caller must pick
	 * by both name and argument type.
	 */
	public void a(int bannerWidth) {
		this.bannerWidth = bannerWidth;
	}
	public void a(a_2 clickType) {
		this.clickType = clickType;
	}
	public void a(e urlType) {
		this.urlType = urlType;
	}
	public void a(com.bravotra.sdk.a_2 type) {
		this.type = type;
	}
	public void a(String imageUrl) {
		this.imageUrl = imageUrl;
	}
	public void a(boolean scale) {
		this.scale = scale;
	}
	public int b() {
		return bannerWidth;
	}
	public void b(int bannerHeight) {
		this.bannerHeight = bannerHeight;
	}
	public void b(String text) {
		this.text = text;
	}
	public void b(boolean skipPreflight) {
		this.skipPreflight = skipPreflight;
	}
	public int c() {
		return bannerHeight;
	}
	public void c(int refresh) {
		this.refresh = refresh;
	}
	public void c(String clickUrl) {
		this.clickUrl = clickUrl;
	}
	public String d() {
		return imageUrl;
	}
	public String e() {
		return text;
	}
	public a_2 f() {
		return clickType;
	}
	public String g() {
		return clickUrl;
	}
	public e h() {
		return urlType;
	}
	public int i() {
		return refresh;
	}
	public boolean j() {
		return scale;
	}
	
	public boolean k() {
		return skipPreflight;
	}
	@Override
	public String toString() {
		return "Response [refresh=" + refresh + ", type=" + type
				+ ", bannerWidth=" + bannerWidth + ", bannerHeight="
				+ bannerHeight + ", text=" + text + ", imageUrl=" + imageUrl
				+ ", clickType=" + clickType + ", clickUrl=" + clickUrl
				+ ", urlType=" + urlType + ", scale=" + scale
				+ ", skipPreflight=" + skipPreflight + "]";
	}
}
