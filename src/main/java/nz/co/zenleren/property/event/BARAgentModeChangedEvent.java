package nz.co.zenleren.property.event;

// Event posted when agent mode changes.
public class BARAgentModeChangedEvent {
}
