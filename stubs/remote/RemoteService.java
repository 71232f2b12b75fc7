// Stand-in for a play-services service interface passed to ReportBuilder (no service runs here).
package remote;

public interface RemoteService {
}
