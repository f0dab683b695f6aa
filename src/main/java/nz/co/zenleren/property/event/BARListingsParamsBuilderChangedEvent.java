package nz.co.zenleren.property.event;

// Event posted whenever the BARListingsParamsBuilder changes.
public class BARListingsParamsBuilderChangedEvent {
}
