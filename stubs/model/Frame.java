// Stand-in for CrashlyticsReport.Session.Event.Application.Execution.Thread.Frame.
package model;

public final class Frame {
    public final Long pc;
    public final String symbol;
    public final String file;
    public final Long offset;
    public final Integer importance;

    /**
     * Unlike AutoValue's builder, accepts null for required fields.
     */
    public Frame(Long pc, String symbol, String file, Long offset, Integer importance) {
        this.pc = pc;
        this.symbol = symbol;
        this.file = file;
        this.offset = offset;
        this.importance = importance;
    }
}
