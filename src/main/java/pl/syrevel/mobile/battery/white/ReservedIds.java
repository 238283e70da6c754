package pl.syrevel.mobile.battery.white;

/**
 * A final class with no members; it declares no constants at all.
 */
public final class ReservedIds {
}
