/*
 * Empty class; it declares no fields, methods or constructors.
 */
package roomUI;

public class BR {
}
