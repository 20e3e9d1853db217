/*
 * Empty marker class with no members, state or behavior at all.
 */
package app.res2

class StabilityMarkerFour
