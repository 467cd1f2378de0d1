package w.r.b.o;

/**
 * Stand-in for Firebase Auth's sign-in result (not served): the signed-in email.
 */
public class e {
    public final String email;

    public e(String email) {
        this.email = email;
    }
}
