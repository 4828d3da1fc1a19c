/*
 * Declares BR for package obrinex with no fields or methods.
 */
package obrinex;

public class BR {
}
