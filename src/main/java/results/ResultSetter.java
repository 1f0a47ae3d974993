/*
 * Has a single abstract method, so a lambda or method reference can implement it.
 */
package results;

/**
 * Takes the file descriptor result that a TypedResultCallback of kind 1 forwards.
 */
public interface ResultSetter {

    void setResult(FileDescriptorResult result);
}
