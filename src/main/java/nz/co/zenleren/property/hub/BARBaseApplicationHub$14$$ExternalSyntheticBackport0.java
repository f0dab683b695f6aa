/*
 * Empty final class in the hub package; it declares no members.
 */
package nz.co.zenleren.property.hub;

public final class BARBaseApplicationHub$14$$ExternalSyntheticBackport0 {
}
