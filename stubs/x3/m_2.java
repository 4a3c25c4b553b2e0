// Stand-in for Firebase Auth's token result (x3.m_2): the token string.
package x3;

public final class m_2 {
    public final String a;

    public m_2(String token) {
        this.a = token;
    }
}
