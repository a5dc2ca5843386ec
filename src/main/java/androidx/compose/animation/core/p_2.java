/*
 * Models one segment between two points over a value range, as either a straight line or a quarter
 * ellipse, and turns a value into a velocity along it. The constructor fixes the geometry and, for
 * the curve, a 101-entry table mapping arc-length fractions to angle fractions; c(x) stores a sine
 * and cosine in h and i, which a() and b() read for the x and y components.
 */
package androidx.compose.animation.core;

import java.util.Arrays;

public final class p_2 {
    public float h;
    public float i;
    public final float a;
    public final float b;
    public final float c;
    public final float d;
    public final float e;
    public final float f;
    public final float m;
    public final float k;
    public final float[] j;
    public final float n;
    public final float o;
    public final float q;
    public final float r;
    public final float g;
    public final float l;
    public final boolean p;

    public p_2(int type, float valueStart, float valueEnd, float startX, float startY, float endX, float endY) {
        this.a = valueStart;
        this.b = valueEnd;
        this.c = startX;
        this.d = startY;
        this.e = endX;
        this.f = endY;
        float deltaX = endX - startX;
        float deltaY = endY - startY;
        // Type 1 always flips the direction sign m to -1; type 4 flips it only when y rises and
        // type 5 only when y falls.
        boolean isArc = false;
        if (type == 1) {
            isArc = true;
        } else if (type == 4) {
            if (deltaY > 0) {
                isArc = true;
            }
        } else if (type == 5) {
            if (deltaY < 0) {
                isArc = true;
            }
        }
        this.m = isArc ? -1.0f : 1.0f;
        // Equal start and end values give a zero divisor, so k becomes infinite.
        this.k = 1 / (valueEnd - valueStart);
        this.j = new float[101];
        // Type 3, or a nearly flat delta on either axis, falls back to a straight line whose
        // length and per-unit x and y rates are kept, with the ellipse radii left as NaN.
        if (type == 3 || Math.abs(deltaX) < 0.001f || Math.abs(deltaY) < 0.001f) {
            this.p = true;
            this.g = (float) Math.hypot((double) deltaY, (double) deltaX);
            this.l = this.g * this.k;
            this.q = deltaX * this.k;
            this.r = deltaY * this.k;
            this.n = Float.NaN;
            this.o = Float.NaN;
            return;
        }
        this.p = false;
        this.n = deltaX * this.m;
        this.o = deltaY * -this.m;
        // q and r take one corner of the box spanned by the two points, picked by the flip.
        this.q = isArc ? endX : startX;
        this.r = isArc ? startY : endY;
        float spanX = endX - startX;
        float spanY = startY - endY;
        // Cumulative arc length over a quarter turn in 90 steps, stored in the shared table.
        float[] arr = c_2.i;
        float stepSize = 90;
        float prevY = spanY;
        float sum = 0.0f;
        float prevX = 0.0f;
        // Step n uses an angle of n degrees, so x follows sin and y follows cos across 0 to 90
        // degrees.
        for (int stepNumber = 1; stepNumber <= 90; stepNumber++) {
            double angle = (float) Math.toRadians(stepNumber * 90.0 / 90);
            float sinAngle = (float) Math.sin(angle);
            float cosAngle = (float) Math.cos(angle);
            float x = sinAngle * spanX;
            float y = cosAngle * spanY;
            sum += (float) Math.hypot(x - prevX, y - prevY);
            arr[stepNumber] = sum;
            prevX = x;
            prevY = y;
        }
        this.g = sum;
        for (int stepNumber2 = 1; stepNumber2 <= 90; stepNumber2++) {
            arr[stepNumber2] = arr[stepNumber2] / sum;
        }
        // Maps evenly spaced fractions of the arc length back to angle fractions.
        int numberIndex = 0;
        int tableLength = this.j.length;
        while (numberIndex < tableLength) {
            float key = ((float) numberIndex) / 100.0f;
            int index = Arrays.binarySearch(arr, 0, 90 + 1, key);
            if (index >= 0) {
                this.j[numberIndex] = ((float) index) / stepSize;
            } else if (index == -1) {
                this.j[numberIndex] = 0.0f;
            } else {
                // For a miss the insertion point p1 lies between entries p1-1 and p1; if the key
                // sits 30% of the way from arr[44] to arr[45], the entry becomes 44.3 / 90.
                int p1 = (index * -1) - 1;
                float u = (key - arr[p1 - 1]) / (arr[p1] - arr[p1 - 1]);
                this.j[numberIndex] = (((float) (p1 - 1)) + u) / stepSize;
            }
            numberIndex++;
        }
        this.l = this.g * this.k;
    }

    public final float a() {
        float scaledX = this.n * this.i;
        // Dividing l by the hypotenuse scales the vector to length l; if c has not run yet, h and
        // i are still 0, the hypotenuse is 0 and the result is NaN.
        float hyp = (float) Math.hypot(scaledX, -this.o * this.h);
        return scaledX * this.m * (this.l / hyp);
    }

    public final float b() {
        float scaledX = this.n * this.i;
        float scaledY = -this.o * this.h;
        float hyp = (float) Math.hypot(scaledX, scaledY);
        return scaledY * this.m * (this.l / hyp);
    }

    public final void c(float x) {
        float ratio;
        if (this.m == -1.0f) {
            ratio = this.b - x;
        } else {
            ratio = x - this.a;
        }
        float ratio2 = ratio * this.k;
        float interpolated;
        if (ratio2 <= 0.0f) {
            interpolated = 0.0f;
        } else if (ratio2 >= 1.0f) {
            interpolated = 1.0f;
        } else {
            // Example: ratio2 = 0.257 gives scaled 25.7, index 25 and fraction 0.7; since ratio2
            // is below 1, index + 1 is at most 100 and stays inside the table.
            float scaled = ratio2 * 100;
            int index = (int) scaled;
            float[] table = this.j;
            float lower = table[index];
            interpolated = androidx.privacysandbox.ads.adservices.java.internal.a_2.a(table[index + 1], lower, scaled - index, lower);
        }
        // Scaling by a quarter turn in radians turns the fraction into an angle from 0 to 90
        // degrees.
        double angle = interpolated * 1.5707964f;
        this.h = (float) Math.sin(angle);
        this.i = (float) Math.cos(angle);
    }
}
