/*
 * Has only a private constructor, so outside code cannot make instances.
 */
package runtime;

public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
