/*
 * Empty final class with no members, used as the type of the response holder's type field.
 */
package com.bravotra.sdk;

public final class a_2 {
	
}
