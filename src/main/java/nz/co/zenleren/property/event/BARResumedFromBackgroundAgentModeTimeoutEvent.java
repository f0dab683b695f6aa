package nz.co.zenleren.property.event;

// Event posted when returning from background and agent mode times out.
public class BARResumedFromBackgroundAgentModeTimeoutEvent {
}
