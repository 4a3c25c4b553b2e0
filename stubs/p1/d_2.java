// Stand-in for Firebase's data transport: how urgently an event is sent.
package p1;

public enum d_2 {
    DEFAULT, VERY_LOW, HIGHEST
}
