// Stand-in for ExoPlayer ExtractorInput: the input VarintReader reads from.
package unnamed;

public interface ByteInput {
}
