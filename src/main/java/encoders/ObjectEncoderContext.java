package encoders;

/** Firebase's ObjectEncoderContext, the encoders' target under this name. */
public interface ObjectEncoderContext extends com.google.firebase.encoders.ObjectEncoderContext {
}
