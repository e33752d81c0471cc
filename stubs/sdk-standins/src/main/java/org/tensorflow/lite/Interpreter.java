package org.tensorflow.lite;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.Map;

/**
 * Stand-in for TensorFlow Lite's Interpreter, the entry point of the served tensorflow-lite AAR,
 * whose native library (an Android build) can't be loaded under Robolectric. It reads the model's
 * header (the "TFL3" file identifier at offset 4, then the embedding length and the input side as
 * little-endian ints: the face-embedding model the backend stand-in makes) and computes the output
 * embedding from the input tensor itself: the image, a side x side x 3 float tensor, is cut into a
 * grid of cells, each giving its mean brightness and its mean red-blue difference; the vector is
 * centred and scaled to length 1. The same picture gives the same embedding, so the app's distance
 * check runs on the photos given. Nothing is learnt or downloaded here.
 */
public final class Interpreter implements InterpreterApi {
    private final int size;
    private final int side;
    private boolean closed;

    public Interpreter(File model) {
        this(read(model), null);
    }

    public Interpreter(File model, Options options) {
        this(read(model), options);
    }

    public Interpreter(ByteBuffer model) {
        this(model, null);
    }

    public Interpreter(ByteBuffer model, Options options) {
        ByteBuffer header = model.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        if (header.limit() < 16 || header.get(4) != 'T' || header.get(5) != 'F' || header.get(6) != 'L'
                || header.get(7) != '3') {
            throw new IllegalArgumentException(
                    "The model is not a valid Flatbuffer buffer");
        }
        size = header.getInt(8);
        side = header.getInt(12);
        if (size <= 0 || side <= 0) {
            throw new IllegalArgumentException("The model is not a valid Flatbuffer buffer");
        }
    }

    private static ByteBuffer read(File model) {
        try {
            return ByteBuffer.wrap(Files.readAllBytes(model.toPath()));
        } catch (IOException e) {
            throw new IllegalArgumentException("Cannot read model file " + model, e);
        }
    }

    @Override
    public void run(Object input, Object output) {
        runForMultipleInputsOutputs(new Object[] {input}, Map.of(0, output));
    }

    @Override
    public void runForMultipleInputsOutputs(Object[] inputs, Map<Integer, Object> outputs) {
        if (closed) throw new IllegalStateException("Internal error: The Interpreter has already been closed.");
        ByteBuffer in = ((ByteBuffer) inputs[0]).duplicate().order(ByteOrder.nativeOrder());
        in.rewind();
        if (in.remaining() < side * side * 3 * 4) {
            throw new IllegalArgumentException("Cannot copy to a TensorFlowLite tensor (input) with "
                    + side * side * 3 * 4 + " bytes from a Java Buffer with " + in.remaining() + " bytes.");
        }
        float[] embedding = embed(in);
        Object out = outputs.get(0);
        if (out instanceof ByteBuffer) {
            ByteBuffer buffer = (ByteBuffer) out;
            for (float v : embedding) buffer.putFloat(v);
        } else {
            System.arraycopy(embedding, 0, ((float[][]) out)[0], 0, size);
        }
    }

    private float[] embed(ByteBuffer in) {
        int cells = (size + 1) / 2;
        int grid = (int) Math.ceil(Math.sqrt(cells));
        double[] brightness = new double[grid * grid];
        double[] warmth = new double[grid * grid];
        int[] count = new int[grid * grid];
        for (int y = 0; y < side; y++) {
            for (int x = 0; x < side; x++) {
                float r = in.getFloat(), g = in.getFloat(), b = in.getFloat();
                int cell = (y * grid / side) * grid + x * grid / side;
                brightness[cell] += (r + g + b) / 3;
                warmth[cell] += r - b;
                count[cell]++;
            }
        }
        float[] v = new float[size];
        for (int k = 0; k < size; k++) {
            int cell = k / 2;
            v[k] = count[cell] == 0 ? 0f : (float) ((k % 2 == 0 ? brightness : warmth)[cell] / count[cell]);
        }
        double mean = 0;
        for (float f : v) mean += f;
        mean /= size;
        double norm = 0;
        for (int k = 0; k < size; k++) {
            v[k] -= (float) mean;
            norm += v[k] * v[k];
        }
        norm = Math.sqrt(norm);
        if (norm > 0) for (int k = 0; k < size; k++) v[k] /= (float) norm;
        return v;
    }

    @Override
    public void allocateTensors() {
    }

    @Override
    public void resizeInput(int index, int[] dims) {
    }

    @Override
    public void resizeInput(int index, int[] dims, boolean strict) {
    }

    @Override
    public int getInputTensorCount() {
        return 1;
    }

    @Override
    public int getInputIndex(String name) {
        return 0;
    }

    @Override
    public Tensor getInputTensor(int index) {
        return new Shape(new int[] {1, side, side, 3});
    }

    @Override
    public int getOutputTensorCount() {
        return 1;
    }

    @Override
    public int getOutputIndex(String name) {
        return 0;
    }

    @Override
    public Tensor getOutputTensor(int index) {
        return new Shape(new int[] {1, size});
    }

    @Override
    public Long getLastNativeInferenceDurationNanoseconds() {
        return null;
    }

    @Override
    public void close() {
        closed = true;
    }

    /** A float tensor of the given shape (its data lives in the caller's buffers). */
    private static final class Shape implements Tensor {
        private final int[] shape;

        Shape(int[] shape) {
            this.shape = shape;
        }

        @Override public DataType dataType() { return DataType.FLOAT32; }
        @Override public int numDimensions() { return shape.length; }
        @Override public int numBytes() { return numElements() * 4; }
        @Override public int numElements() {
            int n = 1;
            for (int d : shape) n *= d;
            return n;
        }
        @Override public int[] shape() { return shape.clone(); }
        @Override public int[] shapeSignature() { return shape.clone(); }
        @Override public int index() { return 0; }
        @Override public String name() { return ""; }
        @Override public QuantizationParams quantizationParams() { return new QuantizationParams(0f, 0); }
        @Override public ByteBuffer asReadOnlyBuffer() { return ByteBuffer.allocate(0).asReadOnlyBuffer(); }
    }

    /** The interpreter's options; the stand-in runs on the calling thread whatever they say. */
    public static class Options extends InterpreterApi.Options {
        public Options() {
        }

        @Override
        public Options setNumThreads(int numThreads) {
            super.setNumThreads(numThreads);
            return this;
        }

        @Override
        public Options setUseNNAPI(boolean useNNAPI) {
            super.setUseNNAPI(useNNAPI);
            return this;
        }

        public Options setAllowFp16PrecisionForFp32(boolean allow) {
            return this;
        }
    }
}
