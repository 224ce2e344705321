// Stand-in for a library internal that only the library kinds of KindDispatcher use (no job runs them); plain bodies.
package app.capture;

public class ProcessingRequest {
    public int requestId;
    public app.capture.StageIds stageIds;
    public Object tagKey;
    public ProcessingRequest() {}
}
