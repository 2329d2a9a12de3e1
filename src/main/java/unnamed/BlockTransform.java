package unnamed;

/**
 * One in-place step over a CipherState; the byte arrays are not used by the implementations.
 */
interface BlockTransform {
    void transform(byte[] in, byte[] out);
}
