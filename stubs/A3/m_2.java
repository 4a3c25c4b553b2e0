// Stand-in for Firebase Common's library-version reporting: which version value to read (a says which).
package A3;

public final class m_2 {
    public final int a;

    public m_2(int which) {
        this.a = which;
    }
}
