/*
 * Mixin whose name() returns the fixed label "Stringable" unless an implementer overrides it.
 */
package app.json;

public interface LabeledObject {
    default String name(){
        return "Stringable";
    }
}
