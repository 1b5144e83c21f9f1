/*
 * A null id throws NullPointerException when it is unboxed for the return.
 */
package calendar.convert;

/** Turns a boxed row id into the plain long that the models hold. */
public abstract class IdConverter {

    public static long unbox(Long id) {
        return id;
    }
}
