/*
 * Empty class; CartValueProvider only checks that an instance is non-null.
 */
package app.global;

public class CartSource {}
