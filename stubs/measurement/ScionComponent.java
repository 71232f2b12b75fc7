// Stand-in for play-services-measurement's component base: owner is the host.
package measurement;

public class ScionComponent {
    public final MeasurementHost owner;

    public ScionComponent(MeasurementHost owner) { this.owner = owner; }
}
