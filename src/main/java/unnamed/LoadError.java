/*
 * A checked exception that carries only a message describing the failed request.
 */
package unnamed;

/** Why an ImageLoader request gave no image. */
public class LoadError extends Exception {

    public LoadError(String message) {

        super(message);
    }
}
