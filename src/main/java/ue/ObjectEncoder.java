package ue;

/** Firebase's ObjectEncoder, which the encoders of this name implement. */
public interface ObjectEncoder extends com.google.firebase.encoders.ObjectEncoder {
}
