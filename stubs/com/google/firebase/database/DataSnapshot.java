// Stand-in for com.google.firebase.database.DataSnapshot.
package com.google.firebase.database;

import com.google.firebase.database.core.utilities.encoding.CustomClassMapper;
import com.google.firebase.database.snapshot.IndexedNode;
import com.google.firebase.database.snapshot.Node;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class DataSnapshot {
    public final IndexedNode node;
    public final DatabaseReference ref;

    public DataSnapshot(DatabaseReference ref, IndexedNode node) {
        this.ref = ref;
        this.node = node;
    }

    public List<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        Object value = node.node.getValue();
        if (value instanceof Map) {
            // Children come in the map's insertion order; Firebase returns them sorted by key.
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                children.add(new DataSnapshot(ref.child((String) entry.getKey()), new IndexedNode(new Node(entry.getValue()))));
            }
        }
        return children;
    }

    public <T> T getValue(Class<T> type) {
        return CustomClassMapper.convertToCustomClass(node.node.getValue(), type);
    }
}
