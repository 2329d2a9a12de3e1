package unnamed;

import android.graphics.Path;

import java.util.Arrays;

/**
 * One path command letter with its numbers. drawArc appends an elliptical arc to a Path as a chain
 * of cubic curves.
 */
public final class PathSegment {
	char type;
	float[] values;

	/**
	 * The byte argument is ignored; both package constructors only forward to the private ones.
	 */
	PathSegment(char type, float[] values, byte b) {
		this(type, values);
	}

	PathSegment(PathSegment seg, byte b) {
		this(seg);
	}

	private PathSegment(char type, float[] values) {
		this.type = type;
		this.values = values;
	}

	private PathSegment(PathSegment seg) {
		this.type = seg.type;
		// Unlike the other constructor, values goes through Arrays.copyOf instead of being
		// assigned.
		this.values = Arrays.copyOf(seg.values, seg.values.length);
	}

	/**
	 * The path's current point must already be (x0, y0), since the first cubic starts there. a and
	 * b are the radii; theta is the x-axis rotation in degrees.
	 */
	static void drawArc(Path p, float x0, float y0, float x1, float y1, float a, float b, float theta, boolean isMoreThanHalf, boolean isPositiveArc) {
		// Convert rotation angle from degrees to radians
		double thetaD = Math.toRadians(theta);
		// Pre-compute rotation matrix entries
		double cosTheta = Math.cos(thetaD);
		double sinTheta = Math.sin(thetaD);
		// Transform (x0, y0) and (x1, y1) into unit space
		// using (inverse) rotation, followed by (inverse) scale
		double x0p = (x0 * cosTheta + y0 * sinTheta) / a;
		double y0p = (-x0 * sinTheta + y0 * cosTheta) / b;
		double x1p = (x1 * cosTheta + y1 * sinTheta) / a;
		double y1p = (-x1 * sinTheta + y1 * cosTheta) / b;
		// Compute differences and averages
		double dx = x0p - x1p;
		double dy = y0p - y1p;
		double xm = (x0p + x1p) / 2;
		double ym = (y0p + y1p) / 2;
		// Solve for intersecting unit circles
		double dsq = dx * dx + dy * dy;
		if (dsq == 0.0) {
			return; // Points are coincident
		}

		// A negative disc means the unit-space points are more than 2 apart, so no unit circle
		// passes through both and the radii are too small.
		double disc = 1.0 / dsq - 0.25;

		while (disc < 0.0) {
			// Grows both radii by the unit-space distance over 1.99999, leaving the points just
			// under 2 apart. For example, distance 4 gives adjust ≈ 2.000005, new dsq ≈ 3.99996
			// and disc ≈ 0.0000025.
			float adjust = (float) (Math.sqrt(dsq) / 1.99999);
			a *= adjust;
			b *= adjust;

			// Convert rotation angle from degrees to radians
			thetaD = Math.toRadians(theta);
			// Pre-compute rotation matrix entries
			cosTheta = Math.cos(thetaD);
			sinTheta = Math.sin(thetaD);
			// Transform (x0, y0) and (x1, y1) into unit space
			// using (inverse) rotation, followed by (inverse) scale
			x0p = (x0 * cosTheta + y0 * sinTheta) / a;
			y0p = (-x0 * sinTheta + y0 * cosTheta) / b;
			x1p = (x1 * cosTheta + y1 * sinTheta) / a;
			y1p = (-x1 * sinTheta + y1 * cosTheta) / b;
			// Compute differences and averages
			dx = x0p - x1p;
			dy = y0p - y1p;
			xm = (x0p + x1p) / 2;
			ym = (y0p + y1p) / 2;
			// Solve for intersecting unit circles
			dsq = dx * dx + dy * dy;
			if (dsq == 0.0) {
				return; // Points are coincident
			}

			disc = 1.0 / dsq - 0.25;
		}

		double s = Math.sqrt(disc);
		double sdx = s * dx;
		double sdy = s * dy;
		double cx = 0;
		double cy = 0;

		// Picks whichever of the two centres on the chord's perpendicular matches the large-arc
		// and direction flags.
		if (isMoreThanHalf == isPositiveArc) {
			cx = xm - sdy;
			cy = ym + sdx;
		} else {
			cx = xm + sdy;
			cy = ym - sdx;
		}

		double eta0 = Math.atan2((y0p - cy), (x0p - cx));
		double eta1 = Math.atan2((y1p - cy), (x1p - cx));
		double sweep = (eta1 - eta0);

		// Shifts sweep by a full turn so its sign matches isPositiveArc, e.g. -π/2 with a positive
		// arc becomes 3π/2.
		if (isPositiveArc != (sweep >= 0)) {
			if (sweep > 0) {
				sweep -= 2 * Math.PI;
			} else {
				sweep += 2 * Math.PI;
			}
		}

		// Scales the centre back by the radii, then rotates it into path space.
		cx *= a;
		cy *= b;
		double tcx = cx;
		cx = cx * cosTheta - cy * sinTheta;
		cy = tcx * sinTheta + cy * cosTheta;

		double outerA = a;
		double outerB = b;
		double cx1 = x0;
		double cy1 = y0;
		double th1 = eta0;

		double cx2 = cx1, cy2 = cy1;
		double th2 = th1;
		// Split the arc into segments of at most a quarter turn
		int segs = (int) Math.ceil(Math.abs(4 * sweep / Math.PI));

		thetaD = Math.toRadians(theta);
		cosTheta = Math.cos(thetaD);
		sinTheta = Math.sin(thetaD);

		double cosTh1 = Math.cos(th1);
		double sinTh1 = Math.sin(th1);
		// Derivative of the ellipse point at th1; the first control point lies along this tangent.
		double dx1 = -outerA * cosTheta * sinTh1 - outerB * sinTheta * cosTh1;
		double dy1 = -outerA * sinTheta * sinTh1 + outerB * cosTheta * cosTh1;

		double deltaTh = sweep / segs;

		for (int i = 0; i < segs; i++) {
			th2 = th1 + deltaTh;
			double sinTh2 = Math.sin(th2);
			double cosTh2 = Math.cos(th2);

			cx2 = cx + outerA * cosTheta * cosTh2 - outerB * sinTheta * sinTh2;
			cy2 = cy + outerA * sinTheta * cosTh2 + outerB * cosTheta * sinTh2;

			double dx2 = -outerA * cosTheta * sinTh2 - outerB * sinTheta * cosTh2;
			double dy2 = -outerA * sinTheta * sinTh2 + outerB * cosTheta * cosTh2;

			double tanHalf = Math.tan((th2 - th1) / 2);
			// t sets how far each control point sits along its tangent so the cubic follows that
			// arc piece.
			double t = Math.sin(th2 - th1) * (Math.sqrt(4 + 3 * tanHalf * tanHalf) - 1) / 3;

			float q1x = (float) (cx1 + t * dx1);
			float q1y = (float) (cy1 + t * dy1);

			float q2x = (float) (cx2 - t * dx2);
			float q2y = (float) (cy2 - t * dy2);

			p.cubicTo(q1x, q1y, q2x, q2y, (float) cx2, (float) cy2);

			// Each segment's end point and tangent become the next segment's start, keeping the
			// chain continuous.
			cx1 = cx2;
			cy1 = cy2;
			th1 = th2;
			dx1 = dx2;
			dy1 = dy2;
		}
	}
}
