/*
 * Applies a fixed, straight-line boolean circuit to integer words held in a shared CipherState,
 * through the BlockTransform interface. The constructors only bind the state. transform reads
 * words from that object, combines them with AND, OR, XOR and AND-NOT, and writes the results back
 * into the same object, so its whole effect is a change to that state. Because every operator is
 * bitwise, each bit position of the words is an independent lane that runs the same circuit. Many
 * words serve as inputs and also as scratch space and are overwritten repeatedly, so the exact
 * order of statements decides which value each read sees.
 */
package unnamed;

/**
 * Holds nothing but the state reference, so two instances built on one CipherState act on the same
 * words, and the outcome of a call depends on whatever that state holds on entry.
 */
final class BitslicePermutation implements BlockTransform
{
	/**
	 * Every value the circuit reads or writes lives in this object. Because the reference is
	 * fixed, repeated calls on one instance keep mutating the same words, and each call starts
	 * from what the previous call left.
	 */
	final CipherState state;

	/**
	 * Reachable only through the tagged constructor. No null check is made: a null state is stored
	 * as given, and the first statement of transform then throws NullPointerException.
	 */
	private BitslicePermutation(CipherState state)
	{
		this.state = state;
	}

	// Package-level entry point; the byte argument is ignored.
	BitslicePermutation(CipherState state, byte tag)
	{
		this(state);
	}

	// Bitsliced boolean circuit over the shared state words; the byte arrays are not used.
	@Override
	public final void transform(byte[] src, byte[] dst)
	{
		// This opening group derives terms from the entry values of w29, w45, w53 and w103 and
		// parks them in words such as w149, w141, w77, w112 and w164. Those words stay untouched
		// until w37 has been recomputed, and only then are the terms combined with it.
		state.w118 = state.w29 & ~state.w45;
		// Must come before w118 is reassigned on the next step, because it consumes the AND-NOT
		// just stored there. The entry value of w149 is folded in by XOR rather than replaced.
		state.w149 = state.w118 ^ state.w149;
		state.w118 = state.w53 | state.w45;
		state.w118 = state.w103 ^ state.w118;
		state.w88 = state.w45 ^ state.w29;
		state.w141 = state.w88 ^ state.w53;
		state.w77 = state.w88 & ~state.w53;
		state.w139 = state.w45 & state.w29;
		// These two steps leave w139 & w53 in w140. For w139 = 1100 and w53 = 1010, the AND-NOT
		// gives 0100, and XOR with 1100 gives 1000, which equals 1100 & 1010.
		state.w140 = state.w139 & ~state.w53;
		state.w140 = state.w139 ^ state.w140;
		state.w159 = state.w53 | state.w139;
		state.w159 = state.w103 ^ state.w159;
		state.w112 = state.w53 | state.w139;
		state.w104 = state.w29 & ~state.w139;
		state.w67 = state.w53 | state.w104;
		state.w67 = state.w103 ^ state.w67;
		state.w164 = state.w139 & ~state.w53;
		state.w164 = state.w45 ^ state.w164;
		state.w129 = state.w139 & ~state.w53;
		state.w129 = state.w29 ^ state.w129;
		// This group reads w82 and w72 at their entry values and updates them in place. Its result
		// is XORed into w7 rather than stored over it, so the entry value of w7 still counts.
		state.w82 = state.w82 & ~state.w34;
		state.w82 = state.w99 ^ state.w82;
		state.w72 = state.w34 | state.w72;
		state.w72 = state.w100 ^ state.w72;
		state.w72 = state.w50 & ~state.w72;
		state.w72 = state.w82 ^ state.w72;
		state.w7 = state.w72 ^ state.w7;
		// w72 is reused from here on. A chain of XOR updates carries the new term through w133,
		// w73 and w85 and finally into w25, and each word keeps its own entry value combined with
		// the term.
		state.w72 = state.w26 & state.w34;
		state.w72 = state.w2 ^ state.w72;
		state.w133 = state.w72 ^ state.w133;
		state.w73 = state.w133 ^ state.w73;
		state.w85 = state.w73 ^ state.w85;
		state.w25 = state.w85 ^ state.w25;
		// Every read below uses the updated w25. w73 and w133 both receive the same OR; w133 is
		// then XORed with w17, which reduces it to w25 & ~w17. For example, w25 = 1100 and w17 =
		// 1010 give OR 1110, then XOR 0100.
		state.w85 = state.w17 & ~state.w25;
		state.w73 = state.w25 | state.w17;
		state.w133 = state.w25 | state.w17;
		state.w133 = state.w17 ^ state.w133;
		state.w133 = state.w33 & ~state.w133;
		state.w133 = state.w133 & ~state.w9;
		state.w106 = state.w25 | state.w106;
		// This group builds w57 from the entry values of w117, w155, w132 and w57 itself. It then
		// derives terms of w57 with w41, w33 and w3 that feed the w81, w124, w74 and w72 chains.
		state.w117 = state.w117 & ~state.w34;
		state.w117 = state.w155 ^ state.w117;
		state.w132 = state.w117 ^ state.w132;
		state.w57 = state.w132 ^ state.w57;
		state.w132 = state.w57 & state.w41;
		state.w147 = state.w132 ^ state.w147;
		state.w147 = state.w147 | state.w3;
		state.w147 = state.w57 ^ state.w147;
		// Together these two steps yield w132 & ~w33. For w132 = 1100 and w33 = 1010, the AND
		// gives 1000, and XOR with 1100 gives 0100.
		state.w117 = state.w33 & state.w132;
		state.w117 = state.w132 ^ state.w117;
		state.w102 = state.w117 ^ state.w102;
		state.w102 = state.w25 | state.w102;
		state.w117 = state.w41 & ~state.w132;
		state.w155 = state.w33 & ~state.w117;
		state.w72 = state.w33 & ~state.w117;
		state.w72 = state.w3 & ~state.w72;
		state.w82 = state.w117 ^ state.w33;
		state.w100 = state.w41 & ~state.w57;
		state.w100 = state.w33 & state.w100;
		state.w99 = state.w3 & ~state.w100;
		state.w119 = state.w57 ^ state.w119;
		state.w74 = state.w119 | state.w3;
		state.w74 = state.w25 | state.w74;
		state.w74 = state.w119 ^ state.w74;
		state.w74 = state.w49 | state.w74;
		state.w119 = state.w33 & state.w57;
		state.w56 = state.w119 & ~state.w3;
		state.w124 = state.w57 & ~state.w41;
		state.w154 = state.w124 ^ state.w154;
		state.w124 = state.w3 & state.w154;
		state.w124 = state.w25 | state.w124;
		state.w138 = state.w57 | state.w41;
		state.w66 = state.w138 ^ state.w66;
		state.w72 = state.w66 ^ state.w72;
		state.w102 = state.w72 ^ state.w102;
		state.w99 = state.w138 ^ state.w99;
		state.w99 = state.w99 & ~state.w25;
		state.w72 = state.w3 & ~state.w57;
		state.w66 = state.w57 ^ state.w41;
		state.w81 = state.w33 & state.w66;
		state.w81 = state.w117 ^ state.w81;
		state.w81 = state.w3 & ~state.w81;
		state.w81 = state.w119 ^ state.w81;
		state.w81 = state.w81 & ~state.w25;
		state.w81 = state.w56 ^ state.w81;
		state.w81 = state.w49 | state.w81;
		state.w81 = state.w102 ^ state.w81;
		state.w105 = state.w81 ^ state.w105;
		state.w143 = state.w66 ^ state.w143;
		state.w143 = state.w143 ^ state.w3;
		state.w155 = state.w66 ^ state.w155;
		state.w155 = state.w155 & ~state.w3;
		state.w155 = state.w82 ^ state.w155;
		state.w106 = state.w155 ^ state.w106;
		state.w155 = state.w3 & state.w66;
		state.w155 = state.w82 ^ state.w155;
		state.w99 = state.w155 ^ state.w99;
		state.w155 = state.w33 & state.w66;
		state.w155 = state.w132 ^ state.w155;
		state.w155 = state.w155 | state.w3;
		state.w155 = state.w154 ^ state.w155;
		state.w124 = state.w155 ^ state.w124;
		state.w124 = state.w124 & ~state.w49;
		state.w124 = state.w106 ^ state.w124;
		// Here the w155 and w124 chains end in an XOR update of w0. w124 is then reused at once
		// for a fresh chain that feeds w74 and, through it, w14.
		state.w0 = state.w124 ^ state.w0;
		state.w124 = state.w33 & ~state.w66;
		state.w124 = state.w138 ^ state.w124;
		state.w124 = state.w124 | state.w3;
		state.w124 = state.w100 ^ state.w124;
		state.w124 = state.w124 & ~state.w25;
		state.w124 = state.w143 ^ state.w124;
		state.w74 = state.w124 ^ state.w74;
		state.w14 = state.w74 ^ state.w14;
		// w144 keeps its entry value combined with w66. The w72 chain that follows ends by
		// updating w36, and w72 is then set to w6 | w36 from that new w36 and held until the w44
		// block.
		state.w144 = state.w66 ^ state.w144;
		state.w72 = state.w144 ^ state.w72;
		state.w72 = state.w25 | state.w72;
		state.w72 = state.w147 ^ state.w72;
		state.w72 = state.w72 | state.w49;
		state.w72 = state.w99 ^ state.w72;
		state.w36 = state.w72 ^ state.w36;
		state.w72 = state.w6 | state.w36;
		// Starts a chain from the entry values of w130, w59, w18 and w48. The resulting w48 gates
		// w70, w150, w131, w93 and, further down, w107, w111 and w115, and each of these first
		// reads its own entry value.
		state.w59 = state.w130 | state.w59;
		state.w59 = state.w18 ^ state.w59;
		state.w48 = state.w59 ^ state.w48;
		state.w70 = state.w70 & state.w48;
		state.w70 = state.w123 ^ state.w70;
		state.w150 = state.w48 & ~state.w150;
		state.w150 = state.w122 ^ state.w150;
		state.w150 = state.w150 & ~state.w86;
		state.w131 = state.w48 & ~state.w131;
		state.w131 = state.w153 ^ state.w131;
		state.w93 = state.w48 & ~state.w93;
		state.w93 = state.w114 ^ state.w93;
		state.w93 = state.w86 | state.w93;
		state.w93 = state.w70 ^ state.w93;
		// w37 is updated here. The terms parked by the opening group are now combined with it and
		// gated by w7 and w61.
		state.w37 = state.w93 ^ state.w37;
		state.w93 = state.w37 | state.w103;
		state.w93 = state.w157 ^ state.w93;
		state.w93 = state.w7 & ~state.w93;
		state.w141 = state.w141 ^ state.w37;
		state.w157 = state.w37 & ~state.w146;
		state.w157 = state.w140 ^ state.w157;
		state.w70 = state.w157 & state.w7;
		state.w70 = state.w157 ^ state.w70;
		state.w70 = state.w61 & ~state.w70;
		state.w112 = state.w37 | state.w112;
		state.w112 = state.w77 ^ state.w112;
		state.w112 = state.w7 & state.w112;
		state.w159 = state.w159 & ~state.w37;
		state.w159 = state.w89 ^ state.w159;
		state.w159 = state.w7 & ~state.w159;
		state.w118 = state.w37 & ~state.w118;
		state.w118 = state.w146 ^ state.w118;
		state.w159 = state.w118 ^ state.w159;
		state.w158 = state.w158 & ~state.w37;
		state.w158 = state.w53 ^ state.w158;
		state.w93 = state.w158 ^ state.w93;
		state.w93 = state.w61 & state.w93;
		state.w140 = state.w140 & ~state.w37;
		state.w140 = state.w139 ^ state.w140;
		state.w140 = state.w7 & ~state.w140;
		state.w140 = state.w141 ^ state.w140;
		state.w93 = state.w140 ^ state.w93;
		// The result lands in w2. w93, w140 and w158 then each receive the same w135 | w2, because
		// each is later modified along its own path. w118 becomes w2 & ~w135: for w2 = 1100 and
		// w135 = 1010, OR gives 1110, and XOR with w135 gives 0100.
		state.w2 = state.w93 ^ state.w2;
		state.w93 = state.w135 | state.w2;
		state.w140 = state.w135 | state.w2;
		state.w141 = state.w135 & ~state.w2;
		state.w158 = state.w135 | state.w2;
		state.w118 = state.w2 | state.w135;
		state.w118 = state.w135 ^ state.w118;
		// The w103 read on this step is still its entry value. It is replaced by a term that
		// combines w37 with the w149 parked at the start, and only after this step is w149
		// reassigned.
		state.w103 = state.w37 | state.w103;
		state.w103 = state.w149 ^ state.w103;
		state.w67 = state.w37 | state.w67;
		state.w67 = state.w146 ^ state.w67;
		state.w112 = state.w67 ^ state.w112;
		// From here w21, w5 and w37 drive a network gated by w29 and w84 that ends in XOR updates
		// of w34, w52 and w62. w101, w153 and w96 are each split into a form combined with w121
		// and a form that is not.
		state.w67 = state.w21 & ~state.w37;
		state.w146 = state.w146 & ~state.w37;
		state.w146 = state.w164 ^ state.w146;
		state.w164 = state.w37 | state.w5;
		state.w149 = state.w21 & state.w164;
		state.w89 = state.w21 & state.w164;
		state.w164 = state.w164 & ~state.w5;
		state.w149 = state.w164 ^ state.w149;
		state.w149 = state.w29 & ~state.w149;
		state.w164 = state.w21 & ~state.w37;
		state.w157 = state.w21 & state.w37;
		state.w114 = state.w5 & ~state.w37;
		state.w89 = state.w114 ^ state.w89;
		state.w101 = state.w89 ^ state.w101;
		state.w101 = state.w84 & state.w101;
		state.w114 = state.w21 & state.w114;
		state.w114 = state.w5 ^ state.w114;
		state.w89 = state.w37 & state.w5;
		state.w157 = state.w89 ^ state.w157;
		state.w157 = state.w29 & ~state.w157;
		state.w157 = state.w114 ^ state.w157;
		state.w153 = state.w21 & state.w89;
		state.w153 = state.w29 & ~state.w153;
		state.w153 = state.w120 ^ state.w153;
		state.w101 = state.w153 ^ state.w101;
		state.w153 = state.w101 | state.w121;
		state.w101 = state.w121 & state.w101;
		state.w120 = state.w21 & ~state.w89;
		state.w120 = state.w29 & ~state.w120;
		state.w122 = state.w21 & ~state.w89;
		state.w122 = state.w37 ^ state.w122;
		state.w96 = state.w122 ^ state.w96;
		state.w96 = state.w84 & ~state.w96;
		state.w164 = state.w89 ^ state.w164;
		state.w122 = state.w29 & state.w164;
		state.w122 = state.w114 ^ state.w122;
		state.w122 = state.w84 & ~state.w122;
		state.w164 = state.w29 & state.w164;
		state.w89 = state.w5 & ~state.w89;
		state.w67 = state.w89 ^ state.w67;
		state.w164 = state.w67 ^ state.w164;
		state.w164 = state.w84 & ~state.w164;
		state.w164 = state.w157 ^ state.w164;
		state.w89 = state.w21 & ~state.w89;
		state.w89 = state.w37 ^ state.w89;
		state.w149 = state.w89 ^ state.w149;
		state.w96 = state.w149 ^ state.w96;
		// The OR of w96 with w121 feeds w149, which is then XORed with w48. The AND form, computed
		// afterward, feeds w34. Both read w96 before it is narrowed, so the OR has to come first.
		state.w149 = state.w96 | state.w121;
		state.w149 = state.w164 ^ state.w149;
		state.w149 = state.w149 ^ state.w48;
		state.w158 = state.w149 & ~state.w158;
		state.w96 = state.w121 & state.w96;
		state.w96 = state.w164 ^ state.w96;
		state.w34 = state.w96 ^ state.w34;
		// w118 still holds w2 & ~w135 at this point, so w96 becomes w2 & ~w135 & ~w34, using the
		// w34 just updated.
		state.w96 = state.w118 & ~state.w34;
		state.w120 = state.w89 ^ state.w120;
		state.w122 = state.w120 ^ state.w122;
		state.w101 = state.w122 ^ state.w101;
		state.w52 = state.w101 ^ state.w52;
		state.w153 = state.w122 ^ state.w153;
		state.w62 = state.w153 ^ state.w62;
		// These two steps leave w0 | w62 in w153. For w62 = 1010 and w0 = 1100, the AND-NOT gives
		// 0010, and XOR with 1100 gives 1110.
		state.w153 = state.w62 & ~state.w0;
		state.w153 = state.w0 ^ state.w153;
		state.w122 = state.w62 & state.w0;
		// w88, still w45 ^ w29 from the opening group, is widened by w37 and ends in w22 by way of
		// w70. w98 follows the same shape from its entry value and ends in w4.
		state.w88 = state.w37 | state.w88;
		state.w88 = state.w129 ^ state.w88;
		state.w88 = state.w7 & ~state.w88;
		state.w88 = state.w146 ^ state.w88;
		state.w70 = state.w88 ^ state.w70;
		state.w22 = state.w70 ^ state.w22;
		state.w98 = state.w37 | state.w98;
		state.w98 = state.w77 ^ state.w98;
		state.w98 = state.w7 & ~state.w98;
		state.w98 = state.w104 ^ state.w98;
		state.w98 = state.w61 & ~state.w98;
		state.w98 = state.w112 ^ state.w98;
		state.w4 = state.w98 ^ state.w4;
		// With w4 updated, AND, AND-NOT, XOR and OR combinations of w4 and w20 are prepared for
		// later gates. w101 ends equal to w4 & ~w20: for w4 = 1100 and w20 = 1010, OR gives 1110,
		// and masking with ~w20 = 0101 gives 0100.
		state.w98 = state.w4 & state.w20;
		state.w112 = state.w20 & ~state.w98;
		state.w104 = state.w4 & ~state.w20;
		state.w77 = state.w104 & ~state.w36;
		state.w70 = state.w20 & ~state.w4;
		state.w88 = state.w36 & state.w70;
		state.w146 = state.w4 ^ state.w20;
		state.w129 = state.w20 | state.w4;
		state.w101 = state.w129 & ~state.w20;
		state.w139 = state.w37 | state.w139;
		state.w139 = state.w113 ^ state.w139;
		state.w139 = state.w139 & state.w7;
		state.w139 = state.w103 ^ state.w139;
		state.w139 = state.w139 & state.w61;
		state.w139 = state.w159 ^ state.w139;
		state.w16 = state.w139 ^ state.w16;
		// w107 is formed from the w48 gate and held, gated by w86, until w115 is ready. w111 and
		// w150 combine here into the update of w15.
		state.w107 = state.w48 & ~state.w107;
		state.w107 = state.w13 ^ state.w107;
		state.w107 = state.w86 | state.w107;
		state.w111 = state.w48 & state.w111;
		state.w111 = state.w110 ^ state.w111;
		state.w150 = state.w111 ^ state.w150;
		state.w15 = state.w150 ^ state.w15;
		// From w15 and w39, terms gated by w31, w61 and w23 update w71, w136, w68, w79 and w160,
		// and through w7 the chain reaches w32.
		state.w150 = state.w15 ^ state.w39;
		state.w111 = state.w150 & state.w31;
		state.w111 = state.w151 ^ state.w111;
		state.w71 = state.w111 ^ state.w71;
		state.w111 = state.w15 & ~state.w61;
		state.w151 = state.w61 | state.w111;
		state.w151 = state.w151 & ~state.w39;
		// These two steps leave w111 & w39 in w110, and that value is then masked by w31.
		state.w110 = state.w111 & ~state.w39;
		state.w110 = state.w111 ^ state.w110;
		state.w110 = state.w110 & state.w31;
		state.w13 = state.w111 ^ state.w39;
		state.w13 = state.w31 & state.w13;
		state.w111 = state.w39 | state.w111;
		state.w139 = state.w15 ^ state.w61;
		state.w136 = state.w139 ^ state.w136;
		state.w159 = state.w15 & ~state.w39;
		state.w68 = state.w159 ^ state.w68;
		state.w68 = state.w68 & ~state.w23;
		state.w159 = state.w15 & ~state.w39;
		state.w159 = state.w139 ^ state.w159;
		state.w159 = state.w159 & state.w31;
		state.w159 = state.w151 ^ state.w159;
		state.w159 = state.w23 | state.w159;
		state.w151 = state.w15 | state.w61;
		state.w103 = state.w31 & ~state.w151;
		state.w103 = state.w150 ^ state.w103;
		state.w79 = state.w103 ^ state.w79;
		state.w151 = state.w39 | state.w151;
		state.w151 = state.w15 ^ state.w151;
		state.w103 = state.w61 & ~state.w15;
		state.w150 = state.w61 & ~state.w103;
		state.w150 = state.w39 | state.w150;
		state.w150 = state.w103 ^ state.w150;
		state.w150 = state.w31 & state.w150;
		state.w150 = state.w139 ^ state.w150;
		state.w160 = state.w150 ^ state.w160;
		state.w76 = state.w103 ^ state.w76;
		state.w76 = state.w76 & ~state.w23;
		state.w76 = state.w110 ^ state.w76;
		state.w76 = state.w7 & ~state.w76;
		state.w76 = state.w79 ^ state.w76;
		state.w32 = state.w76 ^ state.w32;
		// With w32 updated, w16 and w0 form pair terms in words such as w76, w79, w110, w150,
		// w113, w120, w89 and w157. These are combined once w24 is known.
		state.w76 = state.w32 & ~state.w16;
		state.w79 = state.w32 & ~state.w76;
		state.w110 = state.w0 | state.w32;
		state.w150 = state.w32 & state.w16;
		state.w139 = state.w150 & state.w0;
		state.w113 = state.w16 | state.w32;
		state.w120 = state.w16 & ~state.w32;
		state.w89 = state.w120 | state.w32;
		state.w164 = state.w16 ^ state.w32;
		state.w157 = state.w0 | state.w164;
		state.w103 = state.w39 | state.w103;
		state.w13 = state.w103 ^ state.w13;
		state.w142 = state.w13 ^ state.w142;
		state.w142 = state.w7 & state.w142;
		state.w142 = state.w160 ^ state.w142;
		state.w50 = state.w142 ^ state.w50;
		state.w142 = state.w15 & state.w61;
		state.w111 = state.w142 ^ state.w111;
		state.w111 = state.w31 | state.w111;
		state.w111 = state.w128 ^ state.w111;
		state.w94 = state.w111 ^ state.w94;
		state.w94 = state.w94 & state.w7;
		state.w94 = state.w71 ^ state.w94;
		state.w28 = state.w94 ^ state.w28;
		// With w28 updated, terms of w28, w6 and w36 are prepared for the w44 block. w160 and w128
		// receive the same value, w6 & ~w28 & ~w36, and then take different paths.
		state.w94 = state.w28 | state.w6;
		state.w94 = state.w36 & ~state.w94;
		state.w71 = state.w28 | state.w36;
		state.w111 = state.w28 | state.w6;
		state.w128 = state.w6 & ~state.w28;
		state.w160 = state.w128 & ~state.w36;
		state.w128 = state.w128 & ~state.w36;
		state.w13 = state.w6 & ~state.w28;
		state.w142 = state.w142 & ~state.w39;
		state.w103 = state.w142 & state.w31;
		state.w103 = state.w136 ^ state.w103;
		state.w68 = state.w103 ^ state.w68;
		state.w68 = state.w7 & ~state.w68;
		state.w142 = state.w31 & ~state.w142;
		state.w142 = state.w151 ^ state.w142;
		state.w159 = state.w142 ^ state.w159;
		state.w68 = state.w159 ^ state.w68;
		state.w54 = state.w68 ^ state.w54;
		state.w68 = state.w54 & ~state.w0;
		// A new chain from the w48 gate updates w19. The terms that follow combine w19 with w3,
		// w11, w35, w91, w92, w116, w125 or w134, read at their entry values, and end in w42, w38
		// and w24.
		state.w115 = state.w48 & ~state.w115;
		state.w115 = state.w95 ^ state.w115;
		state.w107 = state.w115 ^ state.w107;
		state.w19 = state.w107 ^ state.w19;
		state.w107 = state.w3 & ~state.w19;
		state.w107 = state.w134 ^ state.w107;
		state.w107 = state.w107 & ~state.w11;
		state.w162 = state.w19 | state.w162;
		state.w162 = state.w91 ^ state.w162;
		state.w162 = state.w162 ^ state.w11;
		state.w115 = state.w92 & ~state.w19;
		state.w115 = state.w116 ^ state.w115;
		state.w95 = state.w19 | state.w91;
		state.w95 = state.w3 ^ state.w95;
		state.w108 = state.w95 ^ state.w108;
		state.w95 = state.w35 & ~state.w19;
		state.w95 = state.w92 ^ state.w95;
		state.w95 = state.w95 & state.w11;
		state.w159 = state.w19 | state.w35;
		state.w159 = state.w91 ^ state.w159;
		state.w159 = state.w11 | state.w159;
		state.w142 = state.w19 | state.w35;
		state.w151 = state.w116 ^ state.w19;
		state.w151 = state.w11 & ~state.w151;
		state.w151 = state.w142 ^ state.w151;
		state.w151 = state.w57 | state.w151;
		state.w142 = state.w3 & ~state.w19;
		state.w142 = state.w11 | state.w142;
		state.w103 = state.w134 & ~state.w19;
		state.w103 = state.w134 ^ state.w103;
		state.w126 = state.w103 ^ state.w126;
		state.w126 = state.w57 | state.w126;
		state.w107 = state.w103 ^ state.w107;
		state.w107 = state.w57 | state.w107;
		state.w95 = state.w103 ^ state.w95;
		state.w95 = state.w95 & ~state.w57;
		state.w95 = state.w19 ^ state.w95;
		state.w95 = state.w27 & ~state.w95;
		state.w161 = state.w103 ^ state.w161;
		state.w103 = state.w11 | state.w19;
		state.w151 = state.w103 ^ state.w151;
		state.w151 = state.w27 & ~state.w151;
		state.w103 = state.w116 & ~state.w19;
		state.w103 = state.w35 ^ state.w103;
		state.w103 = state.w103 & state.w11;
		state.w103 = state.w35 ^ state.w103;
		state.w103 = state.w57 | state.w103;
		state.w136 = state.w19 | state.w91;
		// w134 and w116 are narrowed in place only after their earlier reads, so any step that
		// needs their entry values must stay above these updates.
		state.w134 = state.w134 & ~state.w19;
		state.w134 = state.w92 ^ state.w134;
		state.w75 = state.w134 ^ state.w75;
		state.w75 = state.w75 & ~state.w57;
		state.w75 = state.w162 ^ state.w75;
		state.w162 = state.w125 & ~state.w19;
		state.w162 = state.w3 ^ state.w162;
		state.w162 = state.w162 & state.w11;
		state.w162 = state.w136 ^ state.w162;
		state.w126 = state.w162 ^ state.w126;
		state.w116 = state.w116 & ~state.w19;
		state.w116 = state.w91 ^ state.w116;
		state.w91 = state.w11 & ~state.w116;
		state.w91 = state.w115 ^ state.w91;
		state.w103 = state.w91 ^ state.w103;
		state.w151 = state.w103 ^ state.w151;
		state.w42 = state.w151 ^ state.w42;
		state.w142 = state.w116 ^ state.w142;
		state.w107 = state.w142 ^ state.w107;
		state.w95 = state.w107 ^ state.w95;
		state.w38 = state.w95 ^ state.w38;
		// The w163 built here stays unchanged until it starts the w87 chain in the w44 block.
		state.w163 = state.w19 | state.w163;
		state.w163 = state.w125 ^ state.w163;
		state.w159 = state.w163 ^ state.w159;
		state.w159 = state.w159 & ~state.w57;
		state.w159 = state.w161 ^ state.w159;
		state.w159 = state.w27 & ~state.w159;
		state.w159 = state.w126 ^ state.w159;
		state.w24 = state.w159 ^ state.w24;
		// With w24 updated, w2, w24, w135, w149 and w32 combine into many terms. w93 and w140 now
		// leave the shared value w135 | w2 and follow their own paths.
		state.w159 = state.w2 | state.w24;
		state.w93 = state.w159 ^ state.w93;
		state.w158 = state.w93 ^ state.w158;
		state.w158 = state.w32 & ~state.w158;
		state.w159 = state.w135 | state.w159;
		state.w159 = state.w149 | state.w159;
		state.w89 = state.w24 & state.w89;
		state.w89 = state.w32 ^ state.w89;
		state.w126 = state.w135 | state.w24;
		state.w161 = state.w24 & state.w120;
		state.w125 = state.w2 ^ state.w24;
		state.w95 = state.w149 | state.w125;
		state.w107 = state.w125 & ~state.w135;
		state.w107 = state.w2 ^ state.w107;
		state.w142 = state.w125 ^ state.w135;
		state.w116 = state.w125 & ~state.w135;
		state.w151 = state.w24 & state.w32;
		state.w151 = state.w0 | state.w151;
		state.w151 = state.w89 ^ state.w151;
		state.w89 = state.w2 & ~state.w24;
		state.w103 = state.w89 & ~state.w135;
		state.w103 = state.w103 & ~state.w149;
		state.w159 = state.w89 ^ state.w159;
		state.w159 = state.w32 & ~state.w159;
		state.w91 = state.w89 | state.w24;
		state.w115 = state.w91 ^ state.w135;
		state.w103 = state.w115 ^ state.w103;
		state.w89 = state.w89 & ~state.w149;
		state.w89 = state.w93 ^ state.w89;
		state.w89 = state.w32 & state.w89;
		state.w89 = state.w103 ^ state.w89;
		state.w103 = state.w24 & state.w2;
		state.w93 = state.w103 & ~state.w149;
		state.w93 = state.w107 ^ state.w93;
		state.w93 = state.w32 & ~state.w93;
		state.w115 = state.w103 & ~state.w135;
		state.w115 = state.w103 ^ state.w115;
		state.w95 = state.w115 ^ state.w95;
		state.w95 = state.w32 & ~state.w95;
		state.w115 = state.w115 & ~state.w149;
		state.w115 = state.w126 ^ state.w115;
		state.w93 = state.w115 ^ state.w93;
		state.w103 = state.w149 | state.w103;
		state.w103 = state.w142 ^ state.w103;
		state.w159 = state.w103 ^ state.w159;
		state.w103 = state.w164 ^ state.w24;
		state.w142 = state.w24 & ~state.w120;
		state.w142 = state.w150 ^ state.w142;
		state.w115 = state.w24 & state.w150;
		state.w157 = state.w115 ^ state.w157;
		state.w115 = state.w24 & ~state.w135;
		state.w140 = state.w24 ^ state.w140;
		state.w126 = state.w149 & ~state.w140;
		state.w126 = state.w107 ^ state.w126;
		state.w95 = state.w126 ^ state.w95;
		state.w126 = state.w24 & ~state.w164;
		state.w126 = state.w164 ^ state.w126;
		state.w113 = state.w24 & ~state.w113;
		state.w113 = state.w120 ^ state.w113;
		state.w107 = state.w24 & ~state.w2;
		state.w162 = state.w24 & ~state.w107;
		state.w136 = state.w135 | state.w162;
		state.w136 = state.w125 ^ state.w136;
		state.w136 = state.w136 & ~state.w149;
		state.w136 = state.w140 ^ state.w136;
		state.w158 = state.w136 ^ state.w158;
		state.w116 = state.w162 ^ state.w116;
		state.w115 = state.w162 ^ state.w115;
		// w107 is w24 & ~w2 here, and these two steps give w107 & w135. For w107 = 1100 and w135 =
		// 1010, the AND-NOT gives 0100, and XOR gives 1000.
		state.w162 = state.w107 & ~state.w135;
		state.w162 = state.w107 ^ state.w162;
		state.w136 = state.w32 & ~state.w162;
		state.w140 = state.w135 | state.w107;
		state.w140 = state.w107 ^ state.w140;
		state.w140 = state.w149 & ~state.w140;
		state.w140 = state.w125 ^ state.w140;
		state.w136 = state.w140 ^ state.w136;
		state.w140 = state.w149 | state.w107;
		state.w140 = state.w115 ^ state.w140;
		state.w140 = state.w32 & state.w140;
		state.w140 = state.w162 ^ state.w140;
		state.w107 = state.w135 | state.w107;
		state.w107 = state.w91 ^ state.w107;
		state.w107 = state.w149 | state.w107;
		state.w107 = state.w116 ^ state.w107;
		state.w107 = state.w107 ^ state.w32;
		// The remaining terms of this block combine w24 with the w16 and w32 pair terms and gate
		// them with w0. They stay parked until w8 is updated.
		state.w116 = state.w24 & ~state.w76;
		state.w116 = state.w79 ^ state.w116;
		state.w91 = state.w0 | state.w116;
		state.w91 = state.w113 ^ state.w91;
		state.w116 = state.w0 | state.w116;
		state.w116 = state.w76 ^ state.w116;
		state.w113 = state.w24 & ~state.w32;
		state.w113 = state.w120 ^ state.w113;
		state.w113 = state.w0 | state.w113;
		state.w113 = state.w142 ^ state.w113;
		state.w79 = state.w24 & ~state.w79;
		state.w79 = state.w164 ^ state.w79;
		state.w79 = state.w0 | state.w79;
		state.w79 = state.w161 ^ state.w79;
		// These two steps equal w24 | w32. For w24 = 1100 and w32 = 1010, the AND-NOT gives 0100,
		// and XOR with 1010 gives 1110.
		state.w161 = state.w24 & ~state.w32;
		state.w161 = state.w32 ^ state.w161;
		state.w164 = state.w161 & ~state.w0;
		state.w164 = state.w24 ^ state.w164;
		state.w161 = state.w0 | state.w161;
		state.w76 = state.w24 & state.w76;
		state.w76 = state.w32 ^ state.w76;
		state.w161 = state.w76 ^ state.w161;
		state.w142 = state.w0 | state.w76;
		state.w142 = state.w103 ^ state.w142;
		state.w120 = state.w24 & ~state.w32;
		state.w120 = state.w0 | state.w120;
		state.w120 = state.w126 ^ state.w120;
		state.w150 = state.w24 & state.w150;
		state.w150 = state.w16 ^ state.w150;
		state.w150 = state.w0 & state.w150;
		state.w150 = state.w103 ^ state.w150;
		// w87 starts from the w163 kept from the w19 block and ends in w44. w44, w6, w28 and w36
		// then form the terms folded into w72, w71, w111, w160 and w128.
		state.w87 = state.w163 ^ state.w87;
		state.w87 = state.w57 | state.w87;
		state.w87 = state.w108 ^ state.w87;
		state.w87 = state.w87 & state.w27;
		state.w87 = state.w75 ^ state.w87;
		state.w44 = state.w87 ^ state.w44;
		state.w87 = state.w44 & ~state.w6;
		state.w75 = state.w6 & ~state.w44;
		state.w108 = state.w75 & ~state.w28;
		state.w108 = state.w75 ^ state.w108;
		state.w108 = state.w108 & ~state.w36;
		state.w75 = state.w75 & ~state.w28;
		state.w75 = state.w87 ^ state.w75;
		state.w163 = state.w75 & ~state.w36;
		state.w75 = state.w75 & ~state.w36;
		state.w103 = state.w44 ^ state.w6;
		state.w126 = state.w103 & ~state.w28;
		state.w162 = state.w44 & state.w6;
		state.w115 = state.w6 & ~state.w162;
		state.w71 = state.w115 ^ state.w71;
		state.w125 = state.w28 | state.w115;
		state.w125 = state.w87 ^ state.w125;
		state.w125 = state.w125 ^ state.w36;
		state.w111 = state.w115 ^ state.w111;
		state.w134 = state.w111 & ~state.w36;
		state.w75 = state.w111 ^ state.w75;
		state.w13 = state.w162 ^ state.w13;
		state.w160 = state.w13 ^ state.w160;
		state.w92 = state.w162 & ~state.w28;
		state.w92 = state.w92 & ~state.w36;
		state.w92 = state.w115 ^ state.w92;
		state.w115 = state.w28 | state.w162;
		state.w67 = state.w6 | state.w44;
		state.w114 = state.w67 & ~state.w28;
		// These steps give w28 & ~w67, with the lanes of w36 then flipped by XOR.
		state.w123 = state.w28 | state.w67;
		state.w123 = state.w67 ^ state.w123;
		state.w123 = state.w123 ^ state.w36;
		state.w59 = state.w28 | state.w67;
		state.w59 = state.w87 ^ state.w59;
		state.w72 = state.w59 ^ state.w72;
		state.w59 = state.w67 & ~state.w28;
		state.w59 = state.w162 ^ state.w59;
		state.w59 = state.w59 & ~state.w36;
		state.w87 = state.w67 & ~state.w6;
		state.w163 = state.w87 ^ state.w163;
		state.w126 = state.w87 ^ state.w126;
		state.w128 = state.w126 ^ state.w128;
		state.w126 = state.w36 & ~state.w126;
		state.w126 = state.w111 ^ state.w126;
		state.w111 = state.w28 | state.w87;
		state.w111 = state.w162 ^ state.w111;
		state.w134 = state.w111 ^ state.w134;
		state.w114 = state.w87 ^ state.w114;
		state.w114 = state.w36 | state.w114;
		state.w114 = state.w13 ^ state.w114;
		state.w67 = state.w28 | state.w67;
		state.w67 = state.w103 ^ state.w67;
		state.w59 = state.w67 ^ state.w59;
		// w48 is rebuilt from the entry values of w78 and w69 and feeds w86, which updates w1. w78
		// and w69 may be overwritten only after this read.
		state.w48 = state.w78 & state.w48;
		state.w48 = state.w69 ^ state.w48;
		state.w86 = state.w48 | state.w86;
		state.w86 = state.w131 ^ state.w86;
		state.w1 = state.w86 ^ state.w1;
		state.w86 = state.w17 & state.w1;
		state.w131 = state.w17 & ~state.w86;
		state.w131 = state.w25 | state.w131;
		state.w131 = state.w33 & state.w131;
		state.w73 = state.w86 ^ state.w73;
		state.w73 = state.w33 & ~state.w73;
		state.w133 = state.w73 ^ state.w133;
		state.w133 = state.w63 | state.w133;
		// These two steps leave w86 & w25 in w73. w73 is then split into an AND and an AND-NOT
		// form with w33.
		state.w73 = state.w86 & ~state.w25;
		state.w73 = state.w86 ^ state.w73;
		state.w86 = state.w33 & state.w73;
		state.w73 = state.w33 & ~state.w73;
		state.w48 = state.w1 ^ state.w17;
		// w69 and w78 receive the same OR. w78 is then reduced to w25 & ~w48, while w69 keeps the
		// OR until it feeds w80.
		state.w69 = state.w25 | state.w48;
		state.w78 = state.w25 | state.w48;
		state.w78 = state.w48 ^ state.w78;
		state.w78 = state.w33 & ~state.w78;
		state.w67 = state.w48 & ~state.w25;
		state.w67 = state.w48 ^ state.w67;
		state.w86 = state.w67 ^ state.w86;
		state.w131 = state.w67 ^ state.w131;
		state.w85 = state.w48 ^ state.w85;
		state.w78 = state.w85 ^ state.w78;
		state.w78 = state.w9 | state.w78;
		state.w78 = state.w131 ^ state.w78;
		state.w78 = state.w63 | state.w78;
		state.w131 = state.w33 & state.w85;
		state.w85 = state.w85 & ~state.w33;
		state.w48 = state.w25 | state.w48;
		state.w48 = state.w1 ^ state.w48;
		state.w67 = state.w1 & ~state.w17;
		state.w67 = state.w67 ^ state.w25;
		state.w85 = state.w67 ^ state.w85;
		state.w103 = state.w25 | state.w1;
		state.w103 = state.w33 & ~state.w103;
		state.w103 = state.w48 ^ state.w103;
		state.w103 = state.w103 & ~state.w9;
		state.w48 = state.w1 | state.w17;
		state.w13 = state.w33 & state.w48;
		state.w13 = state.w67 ^ state.w13;
		state.w103 = state.w13 ^ state.w103;
		state.w48 = state.w48 & ~state.w17;
		state.w131 = state.w48 ^ state.w131;
		state.w131 = state.w9 | state.w131;
		state.w131 = state.w86 ^ state.w131;
		state.w131 = state.w63 & state.w131;
		// The w65 chain, built from entry values, ends in w60. w60 and w22 then gate the parked
		// w28, w36 and w44 terms, ending in w3, w23 and w5.
		state.w65 = state.w1 | state.w65;
		state.w65 = state.w97 ^ state.w65;
		state.w60 = state.w65 ^ state.w60;
		state.w65 = state.w38 | state.w60;
		state.w128 = state.w60 & ~state.w128;
		state.w128 = state.w75 ^ state.w128;
		state.w71 = state.w60 & state.w71;
		state.w71 = state.w108 ^ state.w71;
		state.w71 = state.w71 | state.w52;
		state.w108 = state.w60 & ~state.w22;
		state.w75 = state.w22 | state.w108;
		state.w94 = state.w60 & ~state.w94;
		state.w94 = state.w134 ^ state.w94;
		state.w115 = state.w60 & ~state.w115;
		state.w115 = state.w163 ^ state.w115;
		state.w115 = state.w52 | state.w115;
		state.w163 = state.w22 | state.w60;
		state.w92 = state.w60 & state.w92;
		state.w92 = state.w125 ^ state.w92;
		state.w71 = state.w92 ^ state.w71;
		state.w3 = state.w71 ^ state.w3;
		state.w59 = state.w60 & ~state.w59;
		state.w59 = state.w126 ^ state.w59;
		state.w115 = state.w59 ^ state.w115;
		// The XOR flips every lane where w17 is set. w115 is kept in its own word rather than
		// folded, because it is read again with w89 and with w134.
		state.w115 = state.w115 ^ state.w17;
		state.w59 = state.w60 & state.w22;
		state.w126 = state.w22 & ~state.w60;
		state.w71 = state.w38 & ~state.w126;
		state.w92 = state.w22 & ~state.w126;
		state.w72 = state.w60 & state.w72;
		state.w72 = state.w123 ^ state.w72;
		state.w72 = state.w52 | state.w72;
		state.w72 = state.w94 ^ state.w72;
		state.w23 = state.w72 ^ state.w23;
		state.w160 = state.w60 & state.w160;
		state.w160 = state.w114 ^ state.w160;
		state.w160 = state.w160 & ~state.w52;
		state.w160 = state.w128 ^ state.w160;
		state.w5 = state.w160 ^ state.w5;
		state.w160 = state.w60 ^ state.w22;
		state.w127 = state.w1 | state.w127;
		state.w127 = state.w80 ^ state.w127;
		state.w10 = state.w127 ^ state.w10;
		state.w127 = state.w1 & ~state.w25;
		state.w127 = state.w17 ^ state.w127;
		state.w73 = state.w127 ^ state.w73;
		state.w127 = state.w25 | state.w1;
		state.w127 = state.w1 ^ state.w127;
		state.w80 = state.w33 & ~state.w127;
		state.w80 = state.w69 ^ state.w80;
		state.w80 = state.w9 | state.w80;
		// With w8 updated, each term parked after w24 and w32 were known is gated by it, and the
		// results end in w41, w27, w31 and w84.
		state.w137 = state.w1 | state.w137;
		state.w137 = state.w152 ^ state.w137;
		state.w8 = state.w137 ^ state.w8;
		state.w151 = state.w8 & state.w151;
		state.w151 = state.w116 ^ state.w151;
		state.w151 = state.w62 & state.w151;
		state.w157 = state.w8 & state.w157;
		state.w157 = state.w79 ^ state.w157;
		state.w157 = state.w157 | state.w62;
		state.w76 = state.w8 & state.w76;
		state.w76 = state.w139 ^ state.w76;
		state.w76 = state.w62 | state.w76;
		state.w120 = state.w8 & state.w120;
		state.w120 = state.w91 ^ state.w120;
		state.w120 = state.w120 & ~state.w62;
		state.w161 = state.w8 & state.w161;
		state.w161 = state.w113 ^ state.w161;
		state.w76 = state.w161 ^ state.w76;
		state.w41 = state.w76 ^ state.w41;
		state.w164 = state.w8 & ~state.w164;
		state.w164 = state.w142 ^ state.w164;
		state.w157 = state.w164 ^ state.w157;
		state.w27 = state.w157 ^ state.w27;
		// These steps give w5 & w27, while the following terms keep the OR, XOR and AND-NOT forms
		// of the same pair.
		state.w157 = state.w5 & ~state.w27;
		state.w157 = state.w5 ^ state.w157;
		state.w142 = state.w27 | state.w5;
		state.w76 = state.w5 ^ state.w27;
		state.w161 = state.w5 & ~state.w27;
		state.w151 = state.w164 ^ state.w151;
		state.w31 = state.w151 ^ state.w31;
		state.w110 = state.w8 & state.w110;
		state.w110 = state.w150 ^ state.w110;
		state.w120 = state.w110 ^ state.w120;
		state.w84 = state.w120 ^ state.w84;
		state.w120 = state.w5 | state.w84;
		state.w110 = state.w5 & ~state.w84;
		// w58 is built from the entry values of w64 and w145 and combined with w34, w42 and w50.
		// These terms wait for w26.
		state.w64 = state.w64 & ~state.w1;
		state.w64 = state.w145 ^ state.w64;
		state.w58 = state.w64 ^ state.w58;
		state.w64 = state.w42 & state.w58;
		state.w145 = state.w34 ^ state.w58;
		state.w150 = state.w42 & state.w145;
		state.w151 = state.w34 & ~state.w58;
		state.w164 = state.w58 | state.w151;
		state.w113 = state.w34 | state.w58;
		state.w91 = state.w58 & ~state.w34;
		state.w139 = state.w58 & ~state.w91;
		state.w79 = state.w50 & ~state.w91;
		// w116 holds w1 & ~w25. With w33 and w9 it completes the w133 chain, which updates w40,
		// and w40 then gates the w24-block terms into w15, w37 and w19.
		state.w116 = state.w1 & ~state.w25;
		state.w137 = state.w116 & ~state.w33;
		state.w137 = state.w9 | state.w137;
		state.w137 = state.w85 ^ state.w137;
		state.w133 = state.w137 ^ state.w133;
		state.w40 = state.w133 ^ state.w40;
		state.w140 = state.w40 & ~state.w140;
		state.w140 = state.w136 ^ state.w140;
		state.w15 = state.w140 ^ state.w15;
		state.w140 = state.w15 & ~state.w23;
		state.w136 = state.w31 | state.w15;
		state.w133 = state.w15 & state.w23;
		state.w89 = state.w40 & ~state.w89;
		state.w89 = state.w158 ^ state.w89;
		state.w89 = state.w89 ^ state.w1;
		state.w158 = state.w89 & state.w115;
		state.w95 = state.w40 & ~state.w95;
		state.w95 = state.w107 ^ state.w95;
		state.w37 = state.w95 ^ state.w37;
		state.w95 = state.w37 & ~state.w5;
		state.w107 = state.w5 | state.w37;
		state.w93 = state.w40 & state.w93;
		state.w93 = state.w159 ^ state.w93;
		state.w19 = state.w93 ^ state.w19;
		state.w93 = state.w19 & ~state.w27;
		state.w159 = state.w27 | state.w19;
		// The rest of w116 finishes the w131 chain, which updates w26. Every term below reads the
		// new w26.
		state.w116 = state.w33 & state.w116;
		state.w116 = state.w127 ^ state.w116;
		state.w116 = state.w9 | state.w116;
		state.w116 = state.w73 ^ state.w116;
		state.w131 = state.w116 ^ state.w131;
		state.w26 = state.w131 ^ state.w26;
		state.w131 = state.w26 & ~state.w113;
		state.w131 = state.w42 & state.w131;
		state.w73 = state.w26 & ~state.w58;
		state.w73 = state.w42 | state.w73;
		state.w113 = state.w113 ^ state.w26;
		state.w131 = state.w113 ^ state.w131;
		state.w127 = state.w26 & state.w34;
		state.w127 = state.w58 ^ state.w127;
		state.w127 = state.w42 & state.w127;
		state.w137 = state.w26 & ~state.w91;
		state.w137 = state.w151 ^ state.w137;
		state.w85 = state.w42 & state.w137;
		state.w85 = state.w139 ^ state.w85;
		state.w152 = state.w26 & state.w164;
		state.w152 = state.w34 ^ state.w152;
		state.w64 = state.w152 ^ state.w64;
		state.w64 = state.w50 & state.w64;
		// w69 and w152 both receive w2 | w135 | w26. w152 is then XORed with w26, which leaves (w2
		// | w135) & ~w26.
		state.w152 = state.w135 | state.w26;
		state.w69 = state.w2 | state.w152;
		state.w152 = state.w2 | state.w152;
		state.w152 = state.w26 ^ state.w152;
		state.w128 = state.w26 & ~state.w34;
		state.w128 = state.w145 ^ state.w128;
		state.w114 = state.w42 & state.w128;
		state.w128 = state.w128 & ~state.w42;
		state.w72 = state.w26 & ~state.w139;
		state.w72 = state.w58 ^ state.w72;
		state.w94 = state.w26 & state.w135;
		state.w123 = state.w94 & ~state.w34;
		state.w123 = state.w118 ^ state.w123;
		state.w123 = state.w123 & ~state.w105;
		state.w125 = state.w94 & ~state.w2;
		state.w134 = state.w94 ^ state.w2;
		state.w134 = state.w134 | state.w34;
		state.w134 = state.w94 ^ state.w134;
		state.w134 = state.w105 | state.w134;
		state.w97 = state.w26 & ~state.w91;
		state.w97 = state.w91 ^ state.w97;
		state.w97 = state.w97 & ~state.w42;
		state.w97 = state.w137 ^ state.w97;
		state.w79 = state.w97 ^ state.w79;
		state.w97 = state.w135 ^ state.w26;
		state.w69 = state.w97 ^ state.w69;
		state.w137 = state.w34 & state.w69;
		state.w137 = state.w105 | state.w137;
		state.w69 = state.w34 & ~state.w69;
		state.w86 = state.w2 | state.w97;
		state.w48 = state.w86 | state.w34;
		state.w48 = state.w152 ^ state.w48;
		state.w134 = state.w48 ^ state.w134;
		state.w134 = state.w10 & state.w134;
		state.w86 = state.w86 & ~state.w34;
		state.w48 = state.w26 & ~state.w135;
		state.w96 = state.w48 ^ state.w96;
		state.w96 = state.w96 & ~state.w105;
		state.w152 = state.w48 ^ state.w2;
		state.w48 = state.w26 & ~state.w48;
		state.w48 = state.w2 | state.w48;
		state.w48 = state.w94 ^ state.w48;
		state.w48 = state.w34 & ~state.w48;
		state.w48 = state.w97 ^ state.w48;
		state.w13 = state.w26 & state.w91;
		state.w13 = state.w91 ^ state.w13;
		state.w13 = state.w42 & ~state.w13;
		state.w13 = state.w113 ^ state.w13;
		state.w64 = state.w13 ^ state.w64;
		state.w13 = state.w26 & ~state.w34;
		state.w13 = state.w58 ^ state.w13;
		state.w128 = state.w13 ^ state.w128;
		state.w128 = state.w50 & ~state.w128;
		state.w113 = state.w42 & ~state.w13;
		state.w113 = state.w72 ^ state.w113;
		state.w113 = state.w50 & state.w113;
		state.w72 = state.w26 & ~state.w145;
		state.w72 = state.w145 ^ state.w72;
		state.w150 = state.w72 ^ state.w150;
		state.w150 = state.w50 & ~state.w150;
		state.w150 = state.w85 ^ state.w150;
		state.w150 = state.w4 | state.w150;
		state.w72 = state.w42 & ~state.w72;
		state.w85 = state.w26 & ~state.w151;
		state.w85 = state.w145 ^ state.w85;
		state.w85 = state.w42 | state.w85;
		state.w85 = state.w13 ^ state.w85;
		state.w113 = state.w85 ^ state.w113;
		state.w150 = state.w113 ^ state.w150;
		// w7 is updated for the second time. Every read above this point used the value from its
		// first update, so moving such a read below here would change its result.
		state.w7 = state.w150 ^ state.w7;
		state.w136 = state.w7 & state.w136;
		state.w150 = state.w26 & ~state.w34;
		state.w150 = state.w139 ^ state.w150;
		state.w139 = state.w42 & ~state.w150;
		state.w139 = state.w150 ^ state.w139;
		state.w150 = state.w26 & state.w58;
		state.w150 = state.w145 ^ state.w150;
		state.w145 = state.w42 & state.w150;
		state.w145 = state.w34 ^ state.w145;
		state.w145 = state.w50 & state.w145;
		state.w145 = state.w127 ^ state.w145;
		state.w145 = state.w4 | state.w145;
		state.w73 = state.w150 ^ state.w73;
		state.w128 = state.w73 ^ state.w128;
		state.w145 = state.w128 ^ state.w145;
		// With w21 updated, w21, w37, w5 and w84 form the terms folded into w107, w73, w85, w110,
		// w113, w145, w95 and w120.
		state.w21 = state.w145 ^ state.w21;
		state.w145 = state.w37 & ~state.w21;
		state.w128 = state.w37 & ~state.w145;
		state.w107 = state.w145 ^ state.w107;
		state.w107 = state.w107 & ~state.w84;
		state.w107 = state.w21 ^ state.w107;
		state.w73 = state.w5 | state.w145;
		state.w73 = state.w37 ^ state.w73;
		state.w73 = state.w84 | state.w73;
		state.w150 = state.w5 | state.w145;
		state.w127 = state.w145 & ~state.w5;
		state.w113 = state.w21 & ~state.w37;
		state.w85 = state.w5 | state.w113;
		state.w13 = state.w5 | state.w113;
		state.w13 = state.w128 ^ state.w13;
		state.w128 = state.w37 | state.w113;
		state.w85 = state.w128 ^ state.w85;
		state.w85 = state.w84 | state.w85;
		state.w128 = state.w128 & ~state.w5;
		state.w128 = state.w21 ^ state.w128;
		state.w85 = state.w128 ^ state.w85;
		state.w113 = state.w113 & ~state.w5;
		state.w113 = state.w145 ^ state.w113;
		state.w110 = state.w113 ^ state.w110;
		state.w113 = state.w37 | state.w21;
		state.w95 = state.w113 ^ state.w95;
		state.w113 = state.w84 & ~state.w95;
		state.w113 = state.w21 ^ state.w113;
		state.w73 = state.w95 ^ state.w73;
		state.w95 = state.w21 ^ state.w5;
		state.w145 = state.w95 | state.w84;
		state.w145 = state.w127 ^ state.w145;
		state.w95 = state.w95 | state.w84;
		state.w95 = state.w13 ^ state.w95;
		state.w13 = state.w21 ^ state.w37;
		state.w150 = state.w13 ^ state.w150;
		state.w120 = state.w150 ^ state.w120;
		state.w150 = state.w26 & state.w164;
		state.w72 = state.w150 ^ state.w72;
		state.w72 = state.w50 & state.w72;
		state.w72 = state.w131 ^ state.w72;
		state.w72 = state.w72 & ~state.w4;
		state.w72 = state.w79 ^ state.w72;
		// After w57 is updated, w72 and w79 both hold w57 & ~w41, and w131, w150 and w128 all hold
		// w57 & w41, as separate copies.
		state.w57 = state.w72 ^ state.w57;
		state.w72 = state.w57 & ~state.w41;
		state.w79 = state.w57 & ~state.w41;
		state.w131 = state.w57 & state.w41;
		state.w150 = state.w57 & state.w41;
		state.w13 = state.w57 & state.w3;
		state.w127 = state.w41 ^ state.w57;
		state.w127 = state.w3 & state.w127;
		state.w128 = state.w57 & state.w41;
		state.w164 = state.w26 & state.w164;
		state.w164 = state.w151 ^ state.w164;
		state.w114 = state.w164 ^ state.w114;
		state.w114 = state.w50 & ~state.w114;
		state.w114 = state.w139 ^ state.w114;
		state.w114 = state.w114 & ~state.w4;
		state.w114 = state.w64 ^ state.w114;
		state.w47 = state.w114 ^ state.w47;
		state.w114 = state.w135 & ~state.w26;
		state.w64 = state.w114 | state.w26;
		state.w139 = state.w64 & ~state.w2;
		state.w139 = state.w135 ^ state.w139;
		state.w86 = state.w139 ^ state.w86;
		state.w137 = state.w86 ^ state.w137;
		state.w134 = state.w137 ^ state.w134;
		// The XOR flips every lane where w25 is set. The result is then paired with w115 in OR and
		// AND-NOT forms.
		state.w134 = state.w134 ^ state.w25;
		state.w137 = state.w115 | state.w134;
		state.w86 = state.w134 & ~state.w115;
		state.w164 = state.w115 | state.w134;
		state.w151 = state.w134 & ~state.w115;
		state.w69 = state.w139 ^ state.w69;
		state.w64 = state.w64 & ~state.w2;
		state.w64 = state.w64 & ~state.w34;
		state.w64 = state.w125 ^ state.w64;
		state.w64 = state.w10 & ~state.w64;
		state.w141 = state.w114 ^ state.w141;
		state.w141 = state.w141 | state.w34;
		state.w141 = state.w2 ^ state.w141;
		state.w141 = state.w105 | state.w141;
		state.w125 = state.w2 | state.w114;
		state.w125 = state.w135 ^ state.w125;
		state.w91 = state.w34 & state.w125;
		state.w91 = state.w152 ^ state.w91;
		state.w91 = state.w91 & ~state.w105;
		state.w91 = state.w48 ^ state.w91;
		state.w125 = state.w125 & ~state.w34;
		state.w125 = state.w97 ^ state.w125;
		state.w141 = state.w125 ^ state.w141;
		state.w125 = state.w114 & ~state.w2;
		state.w125 = state.w114 ^ state.w125;
		state.w125 = state.w34 & state.w125;
		state.w125 = state.w118 ^ state.w125;
		state.w123 = state.w125 ^ state.w123;
		state.w123 = state.w10 & ~state.w123;
		state.w123 = state.w91 ^ state.w123;
		// Once w39 is updated, two words hold w39 & ~w31, two more hold w39 & w31, and w91 holds
		// their XOR.
		state.w39 = state.w123 ^ state.w39;
		state.w123 = state.w39 & ~state.w31;
		state.w91 = state.w31 ^ state.w39;
		state.w125 = state.w39 & ~state.w31;
		state.w118 = state.w39 & state.w31;
		state.w48 = state.w39 & state.w31;
		// These are the last writes, and with nothing returned, w67 and every other word written
		// above keep their final values in state when transform returns.
		state.w67 = state.w2 | state.w114;
		state.w67 = state.w97 ^ state.w67;
	}
}
