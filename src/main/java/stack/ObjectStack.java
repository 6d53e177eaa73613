package stack;

import java.lang.reflect.Array;

/**
 * Stack over a typed backing array (String[], char[] or double[]); callers may read elements and
 * size directly. push (used on the String[] and double[] stacks) converts the string to the element
 * type and grows the array when full.
 */
public class ObjectStack {
    public Object elements;
    public int size;

    public ObjectStack(Object elements) {
        this.elements = elements;
    }

    public void push(String s) {
        int length = Array.getLength(elements);
        if (size == length) {
            // The array grows to twice its length plus one, so length 0 becomes 1 and length 4
            // becomes 9.
            Object grown = Array.newInstance(elements.getClass().getComponentType(), length * 2 + 1);
            // Only the first size elements are live, so only those are copied.
            System.arraycopy(elements, 0, grown, 0, size);
            elements = grown;
        }
        if (elements instanceof double[]) {
            ((double[]) elements)[size++] = Double.parseDouble(s);
        } else {
            ((String[]) elements)[size++] = s;
        }
    }

    public void clear() {
        // Old elements stay in the array until later pushes overwrite them.
        size = 0;
    }
}
