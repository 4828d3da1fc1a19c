/*
 * Empty class in syneTra with no declared fields or methods.
 */
package syneTra;

public class BR {
}
