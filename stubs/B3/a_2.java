// Stand-in for com.google.firebase.database.DataSnapshot.
package B3;

import O3.IndexedNode;
import O3.s_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class a_2 {
    public final IndexedNode a;
    public final f_2 b;

    public a_2(f_2 ref, IndexedNode node) {
        this.b = ref;
        this.a = node;
    }

    public List<a_2> getChildren() {
        List<a_2> children = new ArrayList<>();
        Object value = a.a.getValue();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                children.add(new a_2(b.a((String) entry.getKey()), new IndexedNode(new s_2(entry.getValue()))));
            }
        }
        return children;
    }

    public <T> T getValue(Class<T> type) {
        return K3.b_2.b(a.a.getValue(), type);
    }
}
