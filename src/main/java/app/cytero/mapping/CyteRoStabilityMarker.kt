/*
 * Declares an empty class with no members or behavior.
 */
package app.cytero.mapping

class CyteRoStabilityMarker
