// Stand-in for Firebase's LibraryVersionComponent version extractor (a says which value).
package A3;

public final class m_2 {
    public final int a;

    public m_2(int which) {
        this.a = which;
    }
}
