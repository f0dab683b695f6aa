/*
 * Declares an empty final class with no fields or methods.
 */
package nz.co.zenleren.property.core;

public final class BARApplication_ComponentTreeDeps {
}
