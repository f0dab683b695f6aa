package nz.co.zenleren.property.event;

// Event posted whenever the listing LOB filter changes.
public class BARListingLOBFilterChangedEvent {
}
