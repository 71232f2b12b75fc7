// Stand-in for the Play Core listener a broadcast registrar is built with (only stored).
package callbacks;

public interface ReceiverCallback {}
