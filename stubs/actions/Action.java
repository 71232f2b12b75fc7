// Stand-in for an R8 kind-switch library object stored by ReportBuilder(Context) (kind 23).
package actions;

public class Action {
    public final int kind;

    public Action(int kind) { this.kind = kind; }
}
