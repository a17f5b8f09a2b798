package kbuilder.common.types;

/**
 * Точка с вещественными координатами, по образцу java.awt.Point.
 */
public class DPoint {
    public double x;
    public double y;

    public DPoint() {
    }

    public DPoint(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
