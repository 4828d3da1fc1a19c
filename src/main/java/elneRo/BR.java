/*
 * Declares no fields or methods; it is an empty class.
 */
package elneRo;

public class BR {
}
