/*
 * Four account-entry layouts, chosen from the length rules and the alphanumeric flag.
 */
package dalnoto.edit;

public enum AccountFormatType {
    ONE, TWO, THREE, FOUR;
}
