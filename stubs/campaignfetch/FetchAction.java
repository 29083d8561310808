// Stands in for campaignfetch.FetchAction, an R8-renamed library action interface.
package campaignfetch;

public interface FetchAction {
    void run();
}
