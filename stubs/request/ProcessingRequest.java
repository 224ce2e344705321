// Stand-in for a library internal that only the library kinds of TaggedDispatcher use (no job runs them); plain bodies.
package request;

public class ProcessingRequest {
    public Object quality;
    public processing.ImageResult result;
    public ProcessingRequest() {}
}
