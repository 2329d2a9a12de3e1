/*
 * Applies one fixed bit-sliced boolean network to a shared CipherState. All the work is in
 * transform, which reads and overwrites numbered fields of that state in a single
 * straight-line run of AND, OR, XOR and NOT steps. The round keeps only a reference to the state
 * it was built with, so every holder of that state sees the new field values after a call, and the
 * next call starts from them. Many steps XOR a new value into a field without clearing it first,
 * so results depend on what the state held before the call. Fields are often reused as scratch
 * once their earlier value has been read, so the order of statements is part of the contract.
 */
package unnamed;

/**
 * Holds no data of its own besides the state reference; every value transform produces is
 * left in that state, so two rounds built on one CipherState work on the same fields in turn.
 */
final class BlockCipherRound implements BlockTransform {
    /**
     * Shared, not owned: the constructor stores the reference it is given, so updates made here
     * show through every other reference to the same CipherState, and a null state fails with a
     * NullPointerException at the first field access in transform.
     */
    final CipherState state;

    /**
     * Reachable only from inside this class; it records the reference and does no checks or setup,
     * so the caller must prepare any field the round reads before the first call.
     */
    private BlockCipherRound( final CipherState state ) {
        this.state = state;
    }

    /**
     * The constructor used from elsewhere in the package; it passes only the state on to the
     * private constructor.
     */
    BlockCipherRound( final CipherState state, final byte marker ) {
        this( state );
    }

    /**
     * Runs as one sequence with no branches, loops or calls, so every statement executes on every
     * call in the order written; the output is the new contents of the state's fields.
     */
    @Override
    public final void transform( final byte[] plainText, final byte[] cipherText ) {
        // Bit-sliced boolean network over the shared state fields; the arguments are not read.
        state.reg6 = state.reg1 & state.reg2;
        // Worked example on the low four bits: reg1=1100 and reg2=1010 give 1000; XOR with
        // reg3=0110 gives 1110; OR with reg4=0001 gives 1111; clearing with reg5=0011 leaves
        // reg6=1100. reg6 is completed only once reg10 is XORed in.
        state.reg6 ^= state.reg3;
        state.reg6 |= state.reg4;
        state.reg6 &= ~state.reg5;
        // x & ~y keeps exactly the bits set in x and clear in y; for x=1100 and y=1010 it gives
        // 0100. This form recurs throughout and is how one field masks another.
        state.reg7 = state.reg1 & ~state.reg8;
        state.reg7 ^= state.reg9;
        // XOR into reg10 without clearing it first, so the old contents of reg10 carry into the
        // result and shape what the method produces.
        state.reg10 ^= state.reg7;
        // Must follow the XOR into reg10, because it reads the updated value; swapping the two
        // lines would change reg6.
        state.reg6 ^= state.reg10;
        // Reads reg11's previous value on the right before overwriting it, so the old reg11 is
        // used up here and cannot be read later.
        state.reg11 = state.reg1 & ~state.reg11;
        state.reg11 ^= state.reg12;
        state.reg13 ^= state.reg11;
        // reg13 is folded into reg14 here, before the next line reuses reg13 as scratch; moving
        // that reassignment earlier would drop this contribution.
        state.reg14 ^= state.reg13;
        state.reg13 = state.reg1 & ~state.reg8;
        state.reg13 ^= state.reg2;
        state.reg15 ^= state.reg13;
        state.reg16 ^= state.reg15;
        state.reg15 = state.reg1 & ~state.reg9;
        state.reg17 ^= state.reg15;
        state.reg18 ^= state.reg17;
        // reg3 acts as an accumulator twice in a row. First, reg1 & reg3 XOR reg19 is folded into
        // reg20. Then that same value is ANDed with reg4 and XORed with reg21 to form the new
        // reg3.
        state.reg3 = state.reg1 & state.reg3;
        state.reg3 ^= state.reg19;
        state.reg20 ^= state.reg3;
        state.reg3 = state.reg4 & state.reg3;
        state.reg3 ^= state.reg21;
        // reg22 is flipped by reg1, then inverted as a mask against reg4, ORed with reg5 and
        // combined with the reg20 updated just above, so these steps must stay after that update.
        state.reg22 ^= state.reg1;
        state.reg22 = state.reg4 & ~state.reg22;
        state.reg22 ^= state.reg23;
        state.reg22 |= state.reg5;
        state.reg22 ^= state.reg20;

        // A cascade in which each XOR uses the field just updated. With reg25=0101 and the other
        // four fields at 0000, reg24, reg26, reg27 and reg28 all end as 0101. The new reg28 is the
        // main input to the block below.
        state.reg24 ^= state.reg25;
        state.reg26 ^= state.reg24;
        state.reg27 ^= state.reg26;
        state.reg28 ^= state.reg27;
        // From here reg27, reg26 and reg24 become scratch. reg24 = (reg29 | reg28) & ~reg29, which
        // simplifies to reg28 & ~reg29; for reg28=0110 and reg29=0011 both forms give 0100.
        state.reg27 = state.reg29 | state.reg28;
        state.reg26 = state.reg30 | state.reg27;
        state.reg24 = state.reg27 & ~state.reg29;
        state.reg27 = state.reg27 & ~state.reg30;
        state.reg27 ^= state.reg28;
        state.reg25 = state.reg28 & state.reg29;
        state.reg20 = state.reg30 | state.reg25;
        state.reg20 ^= state.reg24;
        state.reg31 ^= state.reg20;
        // (reg30 | reg25) ^ reg25 equals reg30 & ~reg25: for reg30=1100 and reg25=1010, 1110 ^
        // 1010 = 0100.
        state.reg24 = state.reg30 | state.reg25;
        state.reg24 ^= state.reg25;
        state.reg23 = state.reg25 & ~state.reg30;
        state.reg21 = state.reg30 | state.reg25;
        state.reg21 &= state.reg32;
        // reg19 starts equal to reg23. XORing reg25 back in turns reg25 & ~reg30 into reg25 &
        // reg30, which is then masked out of reg32.
        state.reg19 = state.reg25 & ~state.reg30;
        state.reg19 ^= state.reg25;
        state.reg19 = state.reg32 & ~state.reg19;
        // The earlier reg25 (reg28 & reg29) is not read after this point; the field now holds
        // reg33 & ~reg28 for the block below.
        state.reg25 = state.reg33 & ~state.reg28;
        state.reg34 ^= state.reg25;
        state.reg34 |= state.reg35;
        // (reg36 & ~reg25) ^ reg25 equals reg36 | reg25, so reg17 ends as (reg36 | reg25) &
        // ~reg35.
        state.reg17 = state.reg36 & ~state.reg25;
        state.reg17 ^= state.reg25;
        state.reg17 &= ~state.reg35;
        state.reg15 = state.reg36 & ~state.reg25;
        state.reg15 ^= state.reg28;
        state.reg34 ^= state.reg15;
        // Recomputes plain reg36 & ~reg25, because the earlier copy was XORed with reg28 and used
        // up by reg34; this plain form is needed again where reg83 is folded into reg15.
        state.reg15 = state.reg36 & ~state.reg25;
        // reg13 = reg28 | reg25 feeds reg2, reg37 and reg11 before it is narrowed. After the AND
        // with reg36 and the XOR with reg25, it becomes reg12.
        state.reg13 = state.reg28 | state.reg25;
        state.reg2 = state.reg13 & ~state.reg35;
        state.reg37 ^= state.reg13;
        state.reg11 = state.reg13 ^ state.reg36;
        state.reg13 &= state.reg36;
        state.reg13 ^= state.reg25;
        state.reg12 = state.reg13 & ~state.reg35;
        state.reg10 = state.reg36 & ~state.reg28;
        state.reg7 = state.reg35 | state.reg10;
        state.reg7 ^= state.reg11;
        state.reg7 |= state.reg38;
        // reg11 is reused as reg28 ^ reg29. The mask reg11 & ~reg30 is built twice below: one copy
        // ends with reg28 and the other with reg29.
        state.reg11 = state.reg28 ^ state.reg29;
        state.reg39 = state.reg11 & ~state.reg30;
        state.reg39 ^= state.reg28;
        state.reg40 = state.reg32 & ~state.reg11;
        state.reg40 ^= state.reg27;
        state.reg40 = state.reg43 & ~state.reg40;
        state.reg26 ^= state.reg11;
        state.reg26 = state.reg32 & ~state.reg26;
        state.reg26 ^= state.reg39;
        state.reg39 = state.reg11 & ~state.reg30;
        state.reg39 ^= state.reg29;
        // reg27 here and reg39 a few steps later both begin as reg32 & ~reg39 with the same reg39.
        // They then diverge by XOR with reg28 and with reg24.
        state.reg27 = state.reg32 & ~state.reg39;
        state.reg27 ^= state.reg28;
        state.reg27 &= state.reg43;
        state.reg27 ^= state.reg31;
        state.reg39 = state.reg32 & ~state.reg39;
        state.reg39 ^= state.reg24;
        state.reg39 = state.reg43 & ~state.reg39;
        state.reg24 = state.reg32 & ~state.reg11;
        state.reg24 ^= state.reg20;
        state.reg24 &= state.reg43;
        state.reg24 ^= state.reg26;
        // Order matters: reg26 takes reg35 | reg24 before the next line cuts reg24 down to reg24 &
        // reg35.
        state.reg26 = state.reg35 | state.reg24;
        state.reg24 &= state.reg35;
        state.reg23 ^= state.reg11;
        state.reg19 ^= state.reg23;
        state.reg40 ^= state.reg19;
        state.reg19 = state.reg35 | state.reg40;
        state.reg19 ^= state.reg27;
        // reg41 is updated first and reg19 is then rebuilt from it, so reg19 becomes reg42 XOR the
        // updated reg41.
        state.reg41 ^= state.reg19;
        state.reg19 = state.reg42 ^ state.reg41;
        state.reg40 &= state.reg35;
        state.reg40 ^= state.reg27;
        // reg44 is final after this XOR. It selects within the next group, gating reg45, reg49,
        // reg51 and reg54 and pairing with reg48.
        state.reg44 ^= state.reg40;
        // reg45 and reg46 are each read in their old form before being overwritten. The old reg46
        // reaches reg47 through reg45, and then both fields are reassigned from reg44 and reg48.
        state.reg45 &= state.reg44;
        state.reg45 ^= state.reg46;
        state.reg47 ^= state.reg45;
        state.reg45 = state.reg44 ^ state.reg48;
        state.reg46 = state.reg48 & state.reg44;
        state.reg49 = state.reg44 & ~state.reg49;
        state.reg49 ^= state.reg50;
        state.reg43 ^= state.reg49;
        // reg49 and reg50 receive the same value, reg48 & ~reg44. Likewise reg46 and reg51 both
        // hold reg48 & reg44 when this group ends.
        state.reg49 = state.reg48 & ~state.reg44;
        state.reg50 = state.reg48 & ~state.reg44;
        state.reg51 = state.reg44 & ~state.reg51;
        state.reg51 ^= state.reg52;
        state.reg53 ^= state.reg51;
        state.reg51 = state.reg48 & state.reg44;
        // reg54 uses its own old value masked by ~reg44, then reg52 and reg33. The old reg52 has
        // already reached reg53 through reg51 above, and reg33 here still holds its value at
        // entry.
        state.reg54 &= ~state.reg44;
        state.reg54 ^= state.reg52;
        state.reg54 ^= state.reg33;
        // A second cascade ending in reg55, which then gates three updates in turn: reg16 into
        // reg57, reg14 into reg58 and reg18 into reg60.
        state.reg21 ^= state.reg23;
        state.reg39 ^= state.reg21;
        state.reg26 ^= state.reg39;
        state.reg55 ^= state.reg26;
        state.reg16 &= state.reg55;
        state.reg16 ^= state.reg56;
        state.reg57 ^= state.reg16;
        state.reg14 &= state.reg55;
        state.reg14 ^= state.reg22;
        state.reg58 ^= state.reg14;
        state.reg18 = state.reg55 & ~state.reg18;
        state.reg18 ^= state.reg59;
        state.reg60 ^= state.reg18;
        // reg18, reg59, reg14 and reg22 all start as reg60 & reg53. Each later gets a different
        // XOR (reg100, reg75, reg15 and reg92 respectively), so they act as separate starting
        // copies of one term.
        state.reg18 = state.reg60 & state.reg53;
        state.reg59 = state.reg60 & state.reg53;
        state.reg14 = state.reg60 & state.reg53;
        state.reg22 = state.reg60 & state.reg53;
        // reg3 still holds the value built near the top of the method. It is gated by reg55,
        // combined with reg6 and folded into reg29, and then reused as reg43 | reg29 with the
        // reg43 updated earlier in this call.
        state.reg3 = state.reg55 & ~state.reg3;
        state.reg3 ^= state.reg6;
        state.reg29 ^= state.reg3;
        state.reg3 = state.reg43 | state.reg29;
        // reg61 is final after this XOR. It selects within the following group, where most steps
        // take a reg61 mask of one field, XOR another, then OR reg66 or clear reg66's bits.
        state.reg24 ^= state.reg39;
        state.reg61 ^= state.reg24;
        // reg61 appears as reg61 & x, x & ~reg61 or reg61 & ~x. For reg61=1100 and x=1010 these
        // give 1000, 0010 and 0100, so each form keeps a different part of x.
        state.reg62 &= state.reg61;
        state.reg62 ^= state.reg63;
        state.reg64 &= state.reg61;
        state.reg64 ^= state.reg65;
        // Clearing with ~reg66 keeps only the bits where reg66 is 0, while the companion steps
        // that OR reg66 force those bits to 1 instead.
        state.reg64 &= ~state.reg66;
        state.reg64 ^= state.reg62;
        state.reg62 = state.reg61 & ~state.reg67;
        state.reg62 ^= state.reg68;
        state.reg62 |= state.reg66;
        state.reg68 = state.reg61 & ~state.reg69;
        state.reg68 ^= state.reg70;
        state.reg68 |= state.reg66;
        state.reg71 = state.reg61 & ~state.reg71;
        state.reg71 ^= state.reg69;
        state.reg71 &= state.reg66;
        state.reg72 &= state.reg61;
        state.reg72 ^= state.reg73;
        // reg63's old value was already read into reg62 above. Only then is it ORed with reg61 and
        // XORed with reg67, and the result is added into both reg62 and reg71.
        state.reg63 |= state.reg61;
        state.reg63 ^= state.reg67;
        state.reg62 ^= state.reg63;
        state.reg71 ^= state.reg63;
        state.reg74 ^= state.reg61;
        state.reg68 ^= state.reg74;
        state.reg75 &= state.reg61;
        state.reg75 ^= state.reg65;
        state.reg75 |= state.reg66;
        state.reg75 ^= state.reg72;
        state.reg72 = state.reg70 & ~state.reg61;
        state.reg72 |= state.reg66;
        state.reg65 = state.reg61 & ~state.reg65;
        state.reg65 ^= state.reg76;
        state.reg72 ^= state.reg65;
        state.reg65 = state.reg61 & ~state.reg77;
        state.reg65 ^= state.reg78;
        state.reg65 &= ~state.reg66;
        state.reg70 ^= state.reg61;
        state.reg65 ^= state.reg70;
        state.reg79 = state.reg61 & ~state.reg79;
        state.reg79 ^= state.reg80;
        state.reg79 |= state.reg66;
        state.reg81 &= state.reg61;
        state.reg81 ^= state.reg82;
        state.reg79 ^= state.reg81;
        // Starts a group driven by reg36, reg28, reg33, reg35, reg38 and reg84 that ends by
        // updating reg85. reg81 and reg82 begin as the same value, reg36 & ~reg28.
        state.reg81 = state.reg36 & ~state.reg28;
        state.reg82 = state.reg36 & ~state.reg28;
        state.reg82 ^= state.reg25;
        state.reg82 &= ~state.reg35;
        // reg80 = reg33 | reg28 is the shared mask for reg70, reg78 and reg25, each of which
        // starts as reg36 & ~reg80. Afterwards reg80 is reused as reg33 & reg28.
        state.reg80 = state.reg33 | state.reg28;
        state.reg70 = state.reg36 & ~state.reg80;
        state.reg78 = state.reg36 & ~state.reg80;
        state.reg78 ^= state.reg25;
        state.reg25 = state.reg36 & ~state.reg80;
        state.reg25 ^= state.reg80;
        state.reg80 = state.reg33 & state.reg28;
        state.reg76 = state.reg28 & ~state.reg33;
        state.reg82 ^= state.reg76;
        state.reg82 |= state.reg38;
        state.reg82 ^= state.reg34;
        state.reg34 = state.reg36 & ~state.reg76;
        state.reg34 ^= state.reg76;
        state.reg34 = state.reg35 & ~state.reg34;
        state.reg34 ^= state.reg10;
        state.reg34 |= state.reg38;
        state.reg10 = state.reg28 & ~state.reg76;
        state.reg74 = state.reg35 | state.reg10;
        state.reg83 ^= state.reg10;
        state.reg7 ^= state.reg83;
        state.reg83 = state.reg36 & state.reg76;
        state.reg83 ^= state.reg76;
        state.reg63 = state.reg83 & state.reg35;
        state.reg63 ^= state.reg10;
        state.reg63 |= state.reg38;
        state.reg2 ^= state.reg83;
        state.reg2 |= state.reg38;
        state.reg10 = state.reg35 | state.reg83;
        state.reg10 ^= state.reg13;
        state.reg63 ^= state.reg10;
        state.reg74 ^= state.reg83;
        state.reg74 &= ~state.reg38;
        // reg83 = reg33 ^ reg28 is not written again in this method. Every later read of reg83
        // sees this value, even after reg33 and reg28 are themselves reassigned.
        state.reg83 = state.reg33 ^ state.reg28;
        state.reg15 ^= state.reg83;
        state.reg15 &= ~state.reg35;
        state.reg15 ^= state.reg25;
        state.reg74 ^= state.reg15;
        state.reg74 = state.reg84 & ~state.reg74;
        state.reg74 ^= state.reg63;
        // reg85 is final here. Together with reg87, reg1, reg55, reg86 and reg66 it drives the
        // next group, which updates reg30, reg88, reg89, reg90, reg91 and reg92.
        state.reg85 ^= state.reg74;
        state.reg74 = state.reg1 & state.reg85;
        state.reg74 &= ~state.reg55;
        state.reg74 |= state.reg86;
        state.reg63 = state.reg87 ^ state.reg85;
        state.reg15 = state.reg1 & state.reg63;
        state.reg25 = state.reg63 ^ state.reg1;
        state.reg10 = state.reg87 & ~state.reg85;
        state.reg13 = state.reg1 & state.reg10;
        state.reg13 ^= state.reg87;
        state.reg67 = state.reg13 | state.reg55;
        state.reg67 ^= state.reg87;
        state.reg67 |= state.reg86;
        state.reg69 = state.reg1 & state.reg10;
        state.reg24 = state.reg55 & ~state.reg69;
        state.reg24 ^= state.reg87;
        state.reg39 = state.reg55 & ~state.reg69;
        state.reg39 ^= state.reg63;
        state.reg69 &= state.reg55;
        state.reg69 ^= state.reg1;
        state.reg69 &= ~state.reg86;
        state.reg69 ^= state.reg39;
        state.reg39 = state.reg1 & ~state.reg10;
        state.reg39 ^= state.reg85;
        state.reg6 = state.reg1 & ~state.reg85;
        state.reg6 ^= state.reg85;
        state.reg16 = state.reg6 & ~state.reg55;
        state.reg16 ^= state.reg1;
        state.reg16 |= state.reg86;
        state.reg6 &= ~state.reg55;
        state.reg68 = state.reg85 & ~state.reg68;
        state.reg68 ^= state.reg71;
        state.reg30 ^= state.reg68;
        // With a=reg58 and b=reg30: reg56 = b & ~(a & b) simplifies to b & ~a, the same as reg26,
        // and reg23 = (a | b) & ~b simplifies to a & ~b, the same as reg52. For a=1100 and b=1010
        // these give 0010 and 0100.
        state.reg68 = state.reg58 ^ state.reg30;
        state.reg71 = state.reg58 & state.reg30;
        state.reg56 = state.reg30 & ~state.reg71;
        state.reg26 = state.reg30 & ~state.reg58;
        state.reg21 = state.reg58 | state.reg30;
        state.reg23 = state.reg21 & ~state.reg30;
        state.reg52 = state.reg58 & ~state.reg30;
        // reg75 is masked out of reg85 and combined with reg62 into reg88 before both reg75 and
        // reg62 are reused on the following lines.
        state.reg75 = state.reg85 & ~state.reg75;
        state.reg75 ^= state.reg62;
        state.reg88 ^= state.reg75;
        state.reg75 = state.reg85 & state.reg87;
        state.reg75 &= state.reg1;
        state.reg75 ^= state.reg10;
        state.reg75 &= state.reg55;
        // reg62 = reg87 | reg85 is used three times: masked against reg1 for reg40, XORed with
        // reg1 for reg10 (which then finishes reg75), and XORed into reg15.
        state.reg62 = state.reg87 | state.reg85;
        state.reg40 = state.reg1 & ~state.reg62;
        state.reg40 ^= state.reg10;
        state.reg40 &= ~state.reg55;
        state.reg10 = state.reg62 ^ state.reg1;
        state.reg75 ^= state.reg10;
        state.reg67 ^= state.reg75;
        state.reg15 ^= state.reg62;
        state.reg15 |= state.reg55;
        state.reg15 ^= state.reg13;
        state.reg64 = state.reg85 & ~state.reg64;
        state.reg64 ^= state.reg79;
        state.reg89 ^= state.reg64;
        // reg64 is overwritten twice in a row and the second step reads the first, so reg64 ends
        // as reg55 & ~(reg1 & ~reg85).
        state.reg64 = state.reg1 & ~state.reg85;
        state.reg64 = state.reg55 & ~state.reg64;
        state.reg79 = state.reg1 & state.reg85;
        state.reg79 ^= state.reg63;
        state.reg79 |= state.reg55;
        state.reg79 ^= state.reg87;
        state.reg79 &= ~state.reg86;
        state.reg79 ^= state.reg15;
        state.reg79 = state.reg66 & ~state.reg79;
        state.reg79 ^= state.reg67;
        state.reg90 ^= state.reg79;
        state.reg65 = state.reg85 & ~state.reg65;
        state.reg65 ^= state.reg72;
        state.reg91 ^= state.reg65;
        // reg65 = reg85 & ~reg87, so reg72 = reg85 & ~reg65 simplifies to reg85 & reg87 before
        // reg55 masks it.
        state.reg65 = state.reg85 & ~state.reg87;
        state.reg72 = state.reg85 & ~state.reg65;
        state.reg72 = state.reg55 & ~state.reg72;
        state.reg72 |= state.reg86;
        state.reg72 ^= state.reg24;
        state.reg72 = state.reg66 & ~state.reg72;
        state.reg6 ^= state.reg65;
        state.reg6 |= state.reg86;
        state.reg6 ^= state.reg40;
        state.reg6 &= state.reg66;
        state.reg6 ^= state.reg69;
        state.reg92 ^= state.reg6;
        // reg92 is final above. From here it pairs with reg53, reg60, reg58 and reg88, and reg106
        // later selects among several of the results.
        state.reg6 = state.reg92 & state.reg53;
        state.reg69 = state.reg60 & state.reg6;
        state.reg69 ^= state.reg92;
        state.reg69 = state.reg88 & ~state.reg69;
        state.reg40 = state.reg60 & state.reg6;
        state.reg24 = state.reg60 & ~state.reg92;
        state.reg24 ^= state.reg53;
        state.reg24 |= state.reg88;
        // reg67 = reg58 & ~(reg92 & reg58) simplifies to reg58 & ~reg92.
        state.reg79 = state.reg92 & state.reg58;
        state.reg67 = state.reg58 & ~state.reg79;
        state.reg22 ^= state.reg92;
        state.reg15 = state.reg60 & ~state.reg92;
        state.reg63 = state.reg92 & ~state.reg58;
        state.reg75 = state.reg53 ^ state.reg92;
        state.reg10 = state.reg60 & ~state.reg75;
        state.reg10 ^= state.reg53;
        state.reg10 &= state.reg88;
        state.reg10 ^= state.reg92;
        state.reg27 = state.reg60 & ~state.reg75;
        state.reg27 ^= state.reg6;
        state.reg27 &= ~state.reg88;
        // reg11 and reg20 both take reg60 & reg75, using the reg75 = reg53 ^ reg92 set above;
        // reg31 takes the complementary mask reg60 & ~reg75.
        state.reg11 = state.reg60 & state.reg75;
        state.reg20 = state.reg60 & state.reg75;
        state.reg59 ^= state.reg75;
        state.reg59 &= ~state.reg88;
        state.reg31 = state.reg60 & ~state.reg75;
        state.reg93 = state.reg92 & state.reg91;
        state.reg94 = state.reg53 | state.reg92;
        state.reg15 ^= state.reg94;
        state.reg95 = state.reg15 | state.reg88;
        state.reg95 ^= state.reg20;
        state.reg69 ^= state.reg15;
        // reg94 held reg53 | reg92 and has already updated reg15. It is now replaced by reg60 &
        // ~reg94 XOR reg6, added into reg59, and then ANDed with reg88.
        state.reg94 = state.reg60 & ~state.reg94;
        state.reg94 ^= state.reg6;
        state.reg59 ^= state.reg94;
        state.reg94 &= state.reg88;
        state.reg6 = state.reg58 & ~state.reg92;
        state.reg15 = state.reg53 & ~state.reg92;
        state.reg11 ^= state.reg15;
        state.reg24 ^= state.reg11;
        state.reg11 = state.reg15 | state.reg88;
        state.reg96 = state.reg60 & ~state.reg15;
        state.reg14 ^= state.reg15;
        state.reg97 = state.reg14 & ~state.reg88;
        state.reg97 ^= state.reg22;
        state.reg14 &= ~state.reg88;
        state.reg14 ^= state.reg53;
        state.reg15 |= state.reg92;
        state.reg98 = state.reg60 & state.reg15;
        state.reg98 &= ~state.reg88;
        state.reg31 ^= state.reg15;
        state.reg31 &= state.reg88;
        state.reg31 ^= state.reg20;
        state.reg20 = state.reg60 & state.reg15;
        state.reg20 ^= state.reg15;
        state.reg20 &= ~state.reg88;
        state.reg20 ^= state.reg22;
        // reg15 = (reg92 | reg58) & ~reg58 simplifies to reg92 & ~reg58, the same value reg63 took
        // earlier in this group.
        state.reg22 = state.reg92 | state.reg58;
        state.reg15 = state.reg22 & ~state.reg58;
        state.reg99 = state.reg91 | state.reg15;
        state.reg100 = state.reg92 & ~state.reg53;
        state.reg40 ^= state.reg100;
        state.reg94 ^= state.reg40;
        state.reg40 &= ~state.reg88;
        state.reg40 ^= state.reg92;
        state.reg96 ^= state.reg100;
        state.reg11 ^= state.reg96;
        state.reg96 = state.reg60 & state.reg100;
        state.reg96 ^= state.reg75;
        state.reg98 ^= state.reg96;
        state.reg18 ^= state.reg100;
        state.reg96 = state.reg18 & ~state.reg88;
        state.reg96 ^= state.reg100;
        state.reg18 &= ~state.reg88;
        state.reg18 ^= state.reg60;
        // reg100 is reused as reg92 ^ reg58 once its earlier value, reg92 & ~reg53, has fed reg40,
        // reg96 and reg18.
        state.reg100 = state.reg92 ^ state.reg58;
        // reg65 still holds reg85 & ~reg87. This group reuses it and ends with reg72 updated and
        // reg101 final.
        state.reg75 = state.reg1 & state.reg65;
        state.reg64 ^= state.reg75;
        state.reg64 &= ~state.reg86;
        state.reg75 = state.reg55 & ~state.reg65;
        state.reg75 ^= state.reg25;
        state.reg64 ^= state.reg75;
        state.reg72 ^= state.reg64;
        // reg72 is finished by XOR with reg36 after the masking with reg66 above. It then serves
        // as a mask in the reg38 and reg28 group further down.
        state.reg72 ^= state.reg36;
        state.reg65 = state.reg1 & ~state.reg65;
        state.reg65 ^= state.reg62;
        state.reg62 = state.reg55 & ~state.reg65;
        state.reg62 ^= state.reg39;
        state.reg16 ^= state.reg62;
        state.reg16 = state.reg66 & ~state.reg16;
        state.reg65 &= state.reg55;
        state.reg65 ^= state.reg13;
        state.reg74 ^= state.reg65;
        state.reg16 ^= state.reg74;
        state.reg101 ^= state.reg16;
        // reg16 and reg74 both become reg58 & reg101, and reg23 is narrowed to reg101 & ~reg23.
        // These give the reg32 group below three of the terms it combines.
        state.reg16 = state.reg58 & state.reg101;
        state.reg74 = state.reg58 & state.reg101;
        state.reg23 = state.reg101 & ~state.reg23;
        // reg70 and reg81 each pick up reg83 here. reg70 flows into reg12 and on to reg109, while
        // reg81 passes through reg17 and reg34 into reg102.
        state.reg70 ^= state.reg83;
        state.reg12 ^= state.reg70;
        state.reg81 ^= state.reg83;
        state.reg17 ^= state.reg81;
        state.reg34 ^= state.reg17;
        state.reg17 = state.reg36 & ~state.reg83;
        state.reg17 ^= state.reg33;
        state.reg17 &= ~state.reg38;
        state.reg17 ^= state.reg78;
        state.reg17 = state.reg84 & ~state.reg17;
        state.reg17 ^= state.reg34;
        state.reg102 ^= state.reg17;
        // (reg8 | reg102) & ~reg8 simplifies to reg102 & ~reg8; for reg8=1100 and reg102=1010 it
        // gives 0010. reg34, reg78, reg33 and reg81 then all start as reg103 | that value.
        state.reg17 = state.reg8 | state.reg102;
        state.reg17 &= ~state.reg8;
        state.reg34 = state.reg103 | state.reg17;
        state.reg34 ^= state.reg8;
        state.reg78 = state.reg103 | state.reg17;
        state.reg33 = state.reg103 | state.reg17;
        state.reg81 = state.reg103 | state.reg17;
        state.reg70 = state.reg8 & ~state.reg102;
        state.reg70 &= ~state.reg103;
        state.reg70 ^= state.reg17;
        state.reg70 = state.reg104 & ~state.reg70;
        // reg17 is reassigned repeatedly in this group. Here reg65 = reg8 & ~(reg102 & reg8)
        // simplifies to reg8 & ~reg102.
        state.reg17 = state.reg102 & state.reg8;
        state.reg65 = state.reg8 & ~state.reg17;
        state.reg13 = state.reg103 | state.reg65;
        state.reg13 ^= state.reg17;
        state.reg17 = state.reg102 & ~state.reg8;
        state.reg78 ^= state.reg17;
        state.reg78 = state.reg104 & ~state.reg78;
        state.reg62 = state.reg17 & ~state.reg103;
        state.reg62 = state.reg104 & ~state.reg62;
        state.reg17 &= ~state.reg103;
        state.reg17 ^= state.reg65;
        state.reg78 ^= state.reg17;
        state.reg62 ^= state.reg17;
        state.reg17 = state.reg104 & state.reg102;
        state.reg65 = state.reg102 ^ state.reg8;
        state.reg33 ^= state.reg65;
        state.reg17 ^= state.reg33;
        state.reg33 = state.reg104 & state.reg65;
        state.reg33 ^= state.reg34;
        state.reg33 &= state.reg105;
        state.reg34 = state.reg103 | state.reg65;
        state.reg34 ^= state.reg102;
        state.reg70 ^= state.reg34;
        state.reg33 ^= state.reg70;
        // reg70 = reg5 & ~reg33 must read reg33 before the next line clears from reg33 every bit
        // that is set in reg5.
        state.reg70 = state.reg5 & ~state.reg33;
        state.reg33 &= ~state.reg5;
        state.reg34 = state.reg103 | state.reg65;
        state.reg34 ^= state.reg8;
        state.reg39 = state.reg104 & ~state.reg34;
        state.reg39 ^= state.reg81;
        state.reg39 &= state.reg105;
        state.reg39 ^= state.reg78;
        state.reg70 ^= state.reg39;
        // reg106 is final after this XOR. It gates eight earlier values in turn, each by reg106 &
        // x or reg106 & ~x followed by an XOR with a companion value.
        state.reg106 ^= state.reg70;
        state.reg96 &= state.reg106;
        state.reg96 ^= state.reg40;
        state.reg69 &= state.reg106;
        state.reg69 ^= state.reg11;
        state.reg97 = state.reg106 & ~state.reg97;
        state.reg97 ^= state.reg20;
        state.reg14 = state.reg106 & ~state.reg14;
        state.reg14 ^= state.reg98;
        state.reg27 = state.reg106 & ~state.reg27;
        state.reg27 ^= state.reg59;
        state.reg95 &= state.reg106;
        state.reg95 ^= state.reg31;
        state.reg94 = state.reg106 & ~state.reg94;
        state.reg94 ^= state.reg24;
        state.reg18 &= state.reg106;
        state.reg18 ^= state.reg10;
        state.reg33 ^= state.reg39;
        state.reg107 ^= state.reg33;
        state.reg34 = state.reg104 & ~state.reg34;
        state.reg34 ^= state.reg8;
        state.reg34 = state.reg105 & ~state.reg34;
        state.reg34 ^= state.reg17;
        state.reg65 &= state.reg104;
        state.reg65 ^= state.reg13;
        state.reg65 &= state.reg105;
        state.reg65 ^= state.reg62;
        // reg62 reads reg65 before a later step clears reg5's bits from reg65, so the two uses of
        // reg65 see different values.
        state.reg62 = state.reg5 & ~state.reg65;
        state.reg62 ^= state.reg34;
        // reg108 is final here and drives the next steps together with reg47 and reg90. (reg108 &
        // ~reg47) ^ reg47 simplifies to reg108 | reg47, and (reg108 & reg47) ^ reg47 to reg47 &
        // ~reg108.
        state.reg108 ^= state.reg62;
        state.reg62 = state.reg108 & ~state.reg47;
        state.reg62 ^= state.reg47;
        state.reg13 = state.reg108 & state.reg47;
        state.reg17 = state.reg108 & state.reg47;
        state.reg17 ^= state.reg47;
        state.reg33 = state.reg17 & ~state.reg90;
        state.reg33 ^= state.reg13;
        state.reg17 &= ~state.reg90;
        state.reg13 = state.reg108 & ~state.reg47;
        // reg65 is rebuilt from its current value, reg5, reg34 and reg84. Paired with reg54, the
        // result yields the terms later gated by reg134 and combined with reg89.
        state.reg65 &= ~state.reg5;
        state.reg65 ^= state.reg34;
        state.reg65 ^= state.reg84;
        state.reg34 = state.reg65 & ~state.reg54;
        state.reg39 = state.reg34 | state.reg54;
        state.reg10 = state.reg65 | state.reg54;
        state.reg24 = state.reg89 | state.reg10;
        state.reg31 = state.reg89 | state.reg10;
        state.reg59 = state.reg65 ^ state.reg54;
        state.reg98 = state.reg54 & state.reg65;
        state.reg20 = state.reg54 & ~state.reg65;
        state.reg31 ^= state.reg20;
        // reg20 = reg54 & ~reg65, so reg11 = reg54 & ~reg20 simplifies to reg54 & reg65, the same
        // value as reg98 above.
        state.reg11 = state.reg54 & ~state.reg20;
        state.reg40 = state.reg36 & state.reg83;
        state.reg40 ^= state.reg80;
        state.reg109 ^= state.reg40;
        state.reg109 &= ~state.reg38;
        state.reg109 ^= state.reg12;
        state.reg109 &= state.reg84;
        state.reg109 ^= state.reg82;
        // reg110 is final after this XOR. Together with reg114 and reg48 it selects the terms that
        // finish reg124.
        state.reg110 ^= state.reg109;
        // Reads reg111 before reg111 is rebuilt further down. The result is consumed by reg117,
        // and the field is then reused for the reg112 term that, with reg123, finishes reg124.
        state.reg109 = state.reg111 ^ state.reg110;
        state.reg82 = state.reg103 | state.reg110;
        state.reg12 = state.reg110 & ~state.reg112;
        state.reg12 ^= state.reg113;
        state.reg12 |= state.reg114;
        state.reg40 = state.reg115 & ~state.reg110;
        state.reg40 ^= state.reg116;
        state.reg40 |= state.reg114;
        state.reg117 = state.reg110 & ~state.reg117;
        state.reg117 ^= state.reg118;
        state.reg12 ^= state.reg117;
        state.reg117 = state.reg110 & state.reg119;
        state.reg117 ^= state.reg120;
        state.reg117 |= state.reg114;
        state.reg117 ^= state.reg109;
        state.reg113 = state.reg110 & ~state.reg113;
        state.reg113 ^= state.reg112;
        state.reg113 |= state.reg114;
        state.reg112 = state.reg110 & state.reg115;
        state.reg112 ^= state.reg115;
        state.reg109 = state.reg112 & ~state.reg114;
        state.reg109 ^= state.reg112;
        state.reg109 |= state.reg48;
        // reg112 = reg110 & ~reg42 is kept because the reg41 and reg103 group below reads it
        // again, as does the chain that updates reg28.
        state.reg112 = state.reg110 & ~state.reg42;
        state.reg120 = state.reg41 & state.reg112;
        state.reg118 = state.reg112 ^ state.reg41;
        state.reg118 &= state.reg103;
        state.reg118 &= ~state.reg116;
        state.reg80 = state.reg112 & state.reg103;
        state.reg121 = state.reg110 & ~state.reg121;
        state.reg121 ^= state.reg122;
        state.reg123 ^= state.reg121;
        state.reg109 ^= state.reg123;
        // reg124 is final. Together with reg47, reg108 and reg90 it forms the terms that reg134
        // later gates.
        state.reg124 ^= state.reg109;
        state.reg109 = state.reg47 ^ state.reg124;
        state.reg123 = state.reg109 ^ state.reg108;
        state.reg123 |= state.reg90;
        // reg121 and reg122 both start as reg108 & ~reg109, where reg109 = reg47 ^ reg124; reg122
        // then takes reg109 back in and ORs reg90.
        state.reg121 = state.reg108 & ~state.reg109;
        state.reg122 = state.reg108 & ~state.reg109;
        state.reg122 ^= state.reg109;
        state.reg122 |= state.reg90;
        state.reg70 = state.reg124 & ~state.reg47;
        state.reg13 ^= state.reg70;
        state.reg13 &= state.reg90;
        state.reg13 ^= state.reg62;
        state.reg78 = state.reg124 & ~state.reg70;
        state.reg78 = state.reg108 & ~state.reg78;
        state.reg78 ^= state.reg70;
        state.reg78 |= state.reg90;
        state.reg81 = state.reg108 & state.reg70;
        state.reg81 &= ~state.reg90;
        state.reg64 = state.reg70 & ~state.reg90;
        state.reg64 ^= state.reg108;
        state.reg75 = state.reg70 ^ state.reg108;
        state.reg25 = state.reg75 | state.reg90;
        state.reg25 ^= state.reg62;
        state.reg62 = state.reg108 & ~state.reg70;
        state.reg62 ^= state.reg109;
        state.reg109 = state.reg62 | state.reg90;
        state.reg62 ^= state.reg90;
        // reg125 = reg47 & ~reg124 is read several times before reg108 narrows it. reg121 = reg124
        // | reg125 supplies the base for reg126, reg127, reg75 and reg128.
        state.reg125 = state.reg47 & ~state.reg124;
        state.reg121 ^= state.reg125;
        state.reg17 ^= state.reg121;
        state.reg121 = state.reg124 | state.reg125;
        state.reg126 = state.reg108 & state.reg121;
        state.reg126 ^= state.reg125;
        state.reg127 = state.reg90 & state.reg121;
        state.reg127 ^= state.reg75;
        state.reg75 = state.reg108 & state.reg121;
        state.reg75 ^= state.reg70;
        state.reg75 ^= state.reg90;
        state.reg128 = state.reg108 & state.reg121;
        state.reg128 ^= state.reg124;
        state.reg128 |= state.reg90;
        state.reg125 &= state.reg108;
        state.reg125 ^= state.reg70;
        state.reg128 ^= state.reg125;
        state.reg125 = state.reg108 & state.reg124;
        state.reg78 ^= state.reg125;
        state.reg125 = state.reg108 & state.reg124;
        state.reg70 = state.reg47 & state.reg124;
        state.reg125 ^= state.reg70;
        state.reg122 ^= state.reg125;
        state.reg70 ^= state.reg108;
        state.reg109 ^= state.reg70;
        state.reg70 = state.reg124 | state.reg47;
        state.reg70 = state.reg108 & ~state.reg70;
        state.reg70 ^= state.reg121;
        state.reg70 &= ~state.reg90;
        state.reg70 ^= state.reg126;
        // reg110 acts as a selector again. reg129 here reads its own value at entry, and reg130 is
        // reused as reg42 ^ reg110 only after its old value has been read.
        state.reg129 = state.reg110 & ~state.reg129;
        state.reg129 ^= state.reg130;
        state.reg129 &= ~state.reg114;
        state.reg130 = state.reg42 ^ state.reg110;
        state.reg80 ^= state.reg130;
        state.reg80 |= state.reg116;
        state.reg126 = state.reg41 & state.reg110;
        state.reg121 = state.reg42 & state.reg110;
        state.reg126 ^= state.reg121;
        state.reg126 |= state.reg103;
        state.reg125 = state.reg41 & ~state.reg121;
        state.reg125 ^= state.reg121;
        state.reg125 &= ~state.reg116;
        state.reg131 = state.reg41 & ~state.reg121;
        state.reg131 ^= state.reg112;
        state.reg131 &= ~state.reg103;
        state.reg132 = state.reg41 & ~state.reg121;
        state.reg132 ^= state.reg110;
        state.reg131 ^= state.reg132;
        state.reg118 ^= state.reg131;
        state.reg118 |= state.reg104;
        state.reg131 = state.reg41 & state.reg121;
        state.reg131 ^= state.reg112;
        state.reg131 &= ~state.reg103;
        state.reg132 = state.reg110 & ~state.reg121;
        state.reg132 = state.reg41 & ~state.reg132;
        state.reg133 = state.reg41 & state.reg121;
        state.reg133 |= state.reg103;
        state.reg133 ^= state.reg130;
        state.reg125 ^= state.reg133;
        state.reg118 ^= state.reg125;
        // reg134 is final after this XOR. It gates most of the following block, alongside reg20,
        // reg65, reg54, reg89 and reg57.
        state.reg134 ^= state.reg118;
        state.reg39 &= state.reg134;
        state.reg39 ^= state.reg20;
        state.reg39 |= state.reg89;
        state.reg118 = state.reg134 & ~state.reg20;
        state.reg118 ^= state.reg20;
        state.reg125 = state.reg89 | state.reg118;
        state.reg133 = state.reg134 & ~state.reg20;
        state.reg130 = state.reg134 & state.reg20;
        state.reg130 ^= state.reg54;
        state.reg78 &= state.reg134;
        state.reg78 ^= state.reg109;
        // reg135 and reg136 both start as reg89 | reg109 and then diverge by XOR with reg98 and
        // with reg130.
        state.reg109 = state.reg134 & state.reg65;
        state.reg109 ^= state.reg59;
        state.reg135 = state.reg89 | state.reg109;
        state.reg136 = state.reg89 | state.reg109;
        state.reg137 = state.reg134 & state.reg59;
        state.reg24 ^= state.reg137;
        state.reg137 = state.reg134 & state.reg34;
        state.reg138 = state.reg134 & state.reg65;
        state.reg138 &= ~state.reg89;
        state.reg138 ^= state.reg130;
        state.reg123 = state.reg134 & ~state.reg123;
        state.reg123 ^= state.reg64;
        state.reg123 &= state.reg57;
        state.reg34 ^= state.reg134;
        state.reg34 |= state.reg89;
        state.reg34 ^= state.reg118;
        state.reg118 = state.reg134 & state.reg20;
        state.reg118 ^= state.reg20;
        state.reg118 &= ~state.reg89;
        state.reg64 = state.reg89 & ~state.reg134;
        state.reg20 &= state.reg134;
        state.reg20 ^= state.reg65;
        state.reg20 |= state.reg89;
        state.reg130 = state.reg134 & ~state.reg65;
        state.reg130 ^= state.reg54;
        state.reg139 = state.reg130 & state.reg89;
        state.reg139 ^= state.reg109;
        state.reg136 ^= state.reg130;
        state.reg98 &= state.reg134;
        state.reg98 ^= state.reg10;
        state.reg135 ^= state.reg98;
        state.reg98 = state.reg134 & ~state.reg54;
        state.reg98 ^= state.reg65;
        state.reg20 ^= state.reg98;
        state.reg128 = state.reg134 & ~state.reg128;
        state.reg128 ^= state.reg70;
        state.reg98 = state.reg134 & ~state.reg65;
        state.reg98 ^= state.reg10;
        state.reg81 = state.reg134 & ~state.reg81;
        state.reg81 ^= state.reg62;
        state.reg123 ^= state.reg81;
        state.reg119 ^= state.reg123;
        state.reg123 = state.reg134 & ~state.reg59;
        state.reg123 ^= state.reg11;
        state.reg123 |= state.reg89;
        state.reg123 ^= state.reg98;
        state.reg98 = state.reg134 & state.reg65;
        state.reg98 ^= state.reg65;
        state.reg125 ^= state.reg98;
        state.reg75 |= state.reg134;
        state.reg75 ^= state.reg70;
        state.reg122 = state.reg134 & ~state.reg122;
        state.reg122 ^= state.reg13;
        state.reg122 &= state.reg57;
        state.reg122 ^= state.reg78;
        state.reg86 ^= state.reg122;
        state.reg17 &= state.reg134;
        state.reg17 ^= state.reg33;
        state.reg17 = state.reg57 & ~state.reg17;
        state.reg17 ^= state.reg128;
        state.reg17 ^= state.reg140;
        // reg128 keeps the bitwise complement of the reg17 just finished, so with low bits
        // reg17=0101 it holds 1010. reg75, reg14, reg27 and reg96 below keep complements in the
        // same way.
        state.reg128 = ~state.reg17;
        state.reg25 = state.reg134 & ~state.reg25;
        state.reg25 ^= state.reg127;
        state.reg25 = state.reg57 & ~state.reg25;
        state.reg25 ^= state.reg75;
        state.reg25 ^= state.reg103;
        state.reg75 = ~state.reg25;
        state.reg59 ^= state.reg134;
        state.reg39 ^= state.reg59;
        // reg141 and reg111 read their own values before being rebuilt. reg111's result, through
        // reg40 and reg113, finishes reg38.
        state.reg141 &= state.reg110;
        state.reg141 ^= state.reg116;
        state.reg113 ^= state.reg141;
        state.reg113 |= state.reg48;
        state.reg141 = state.reg41 & state.reg110;
        state.reg141 ^= state.reg110;
        state.reg141 &= ~state.reg103;
        state.reg141 ^= state.reg42;
        state.reg141 |= state.reg116;
        state.reg59 = state.reg41 & ~state.reg110;
        state.reg59 &= ~state.reg103;
        state.reg111 = state.reg110 & ~state.reg111;
        state.reg111 ^= state.reg142;
        state.reg40 ^= state.reg111;
        state.reg113 ^= state.reg40;
        // reg38 is final here. With reg72, reg28, reg29 and reg43 it drives the long run of
        // derived terms that follows.
        state.reg38 ^= state.reg113;
        state.reg113 = state.reg38 & ~state.reg72;
        state.reg40 = state.reg38 & ~state.reg72;
        state.reg143 = state.reg110 & ~state.reg143;
        state.reg143 ^= state.reg115;
        state.reg143 &= ~state.reg114;
        state.reg144 = state.reg110 & ~state.reg144;
        state.reg144 ^= state.reg145;
        state.reg129 ^= state.reg144;
        state.reg129 &= ~state.reg48;
        state.reg129 ^= state.reg12;
        // reg146 is final after this XOR and gates four results: reg5, reg18 (then XORed with
        // reg116), reg147 and reg87.
        state.reg146 ^= state.reg129;
        state.reg14 = state.reg146 & ~state.reg14;
        state.reg14 ^= state.reg94;
        // Every earlier read of reg5 in this method saw its value at entry; only here is it
        // updated.
        state.reg5 ^= state.reg14;
        state.reg14 = ~state.reg5;
        state.reg18 &= state.reg146;
        state.reg18 ^= state.reg27;
        state.reg18 ^= state.reg116;
        state.reg27 = ~state.reg18;
        state.reg96 = state.reg146 & ~state.reg96;
        state.reg96 ^= state.reg95;
        state.reg147 ^= state.reg96;
        state.reg96 = ~state.reg147;
        state.reg97 &= state.reg146;
        state.reg97 ^= state.reg69;
        state.reg87 ^= state.reg97;
        // reg97 first carries reg110 ^ reg41 into reg126. It is then reused as reg42 | reg110, the
        // mask for the reg69, reg121 and reg120 steps that end in reg141 and reg28.
        state.reg97 = state.reg110 ^ state.reg41;
        state.reg126 ^= state.reg97;
        state.reg97 = state.reg42 | state.reg110;
        state.reg69 = state.reg41 & ~state.reg97;
        state.reg69 ^= state.reg121;
        state.reg121 = state.reg41 & state.reg97;
        state.reg121 ^= state.reg97;
        state.reg121 |= state.reg103;
        state.reg121 ^= state.reg69;
        state.reg120 ^= state.reg97;
        state.reg120 &= ~state.reg116;
        state.reg120 ^= state.reg121;
        state.reg121 = state.reg41 & ~state.reg97;
        state.reg121 ^= state.reg42;
        state.reg121 &= ~state.reg103;
        state.reg121 ^= state.reg19;
        state.reg80 ^= state.reg121;
        state.reg121 = state.reg41 & ~state.reg97;
        state.reg121 ^= state.reg112;
        state.reg121 &= state.reg103;
        state.reg121 ^= state.reg42;
        state.reg141 ^= state.reg121;
        state.reg141 |= state.reg104;
        state.reg141 ^= state.reg120;
        // reg28 last changed in the cascade near the top, and every read above saw that value.
        // Only reads from here on see this update, which the next block combines with reg43,
        // reg72, reg38 and reg29.
        state.reg28 ^= state.reg141;
        state.reg141 = state.reg28 & ~state.reg43;
        state.reg120 = state.reg28 & ~state.reg72;
        // reg120 = reg28 & ~reg72, so reg28 & ~reg120 simplifies to reg28 & reg72 before it is
        // masked out of reg38.
        state.reg121 = state.reg28 & ~state.reg120;
        state.reg121 = state.reg38 & ~state.reg121;
        state.reg40 ^= state.reg120;
        state.reg112 = state.reg120 ^ state.reg38;
        state.reg19 = state.reg38 & state.reg120;
        state.reg69 = state.reg38 & state.reg120;
        state.reg95 = state.reg28 & ~state.reg43;
        state.reg95 ^= state.reg29;
        state.reg94 = state.reg28 & ~state.reg29;
        state.reg129 = state.reg28 ^ state.reg29;
        state.reg12 = state.reg43 | state.reg129;
        state.reg144 = state.reg129 & ~state.reg43;
        state.reg145 = state.reg43 | state.reg129;
        state.reg115 = state.reg129 & ~state.reg43;
        state.reg111 = state.reg38 & state.reg28;
        state.reg127 = state.reg38 & ~state.reg28;
        state.reg33 = state.reg43 | state.reg28;
        state.reg33 ^= state.reg129;
        // reg129 is reused as reg29 | reg28 and then narrowed to reg28 & ~reg29. reg122 is taken
        // from the wider form and later XORed with the narrow one, and reg78 uses the narrow form,
        // so these steps must keep their order.
        state.reg129 = state.reg29 | state.reg28;
        state.reg122 = state.reg43 | state.reg129;
        state.reg129 &= ~state.reg29;
        state.reg78 = state.reg43 | state.reg129;
        state.reg122 ^= state.reg129;
        state.reg129 = state.reg38 & state.reg28;
        state.reg13 = state.reg38 & ~state.reg28;
        state.reg70 = state.reg72 | state.reg28;
        state.reg98 = state.reg70 ^ state.reg38;
        state.reg11 = state.reg38 & ~state.reg70;
        state.reg11 ^= state.reg72;
        state.reg81 = state.reg38 & ~state.reg70;
        state.reg113 ^= state.reg70;
        state.reg113 = state.reg65 & ~state.reg113;
        state.reg70 = state.reg38 & ~state.reg28;
        state.reg70 ^= state.reg120;
        // reg10 = reg29 & ~(reg28 & reg29) simplifies to reg29 & ~reg28, and reg130 = (reg43 |
        // reg10) ^ reg10 then simplifies to reg43 & ~reg10.
        state.reg62 = state.reg28 & state.reg29;
        state.reg10 = state.reg29 & ~state.reg62;
        state.reg12 ^= state.reg10;
        state.reg115 ^= state.reg10;
        state.reg130 = state.reg43 | state.reg10;
        state.reg130 ^= state.reg10;
        state.reg3 ^= state.reg62;
        state.reg62 = state.reg72 & ~state.reg28;
        state.reg10 = state.reg38 & ~state.reg62;
        state.reg121 ^= state.reg62;
        state.reg129 ^= state.reg62;
        state.reg69 ^= state.reg62;
        state.reg109 = state.reg62 | state.reg28;
        state.reg19 ^= state.reg109;
        state.reg10 ^= state.reg109;
        state.reg10 &= state.reg65;
        state.reg109 = state.reg38 & ~state.reg62;
        state.reg109 ^= state.reg62;
        state.reg148 = state.reg38 & state.reg62;
        state.reg148 ^= state.reg120;
        state.reg13 ^= state.reg62;
        state.reg149 = state.reg62 ^ state.reg38;
        state.reg150 = state.reg38 & state.reg28;
        state.reg150 ^= state.reg72;
        state.reg151 = state.reg72 ^ state.reg28;
        state.reg152 = state.reg38 & state.reg151;
        state.reg152 ^= state.reg72;
        state.reg153 = state.reg151 ^ state.reg38;
        state.reg127 ^= state.reg151;
        state.reg151 = state.reg29 & ~state.reg28;
        state.reg141 ^= state.reg151;
        state.reg154 = state.reg28 ^ state.reg43;
        // reg97 was reg42 | reg110, so reg97 & ~reg110 simplifies to reg42 & ~reg110. reg103 has
        // been read throughout with its entry value and is first changed here, on its way to
        // updating reg155.
        state.reg97 &= ~state.reg110;
        state.reg103 |= state.reg97;
        state.reg103 ^= state.reg132;
        state.reg103 &= ~state.reg116;
        state.reg132 = state.reg41 & ~state.reg110;
        state.reg132 ^= state.reg110;
        state.reg131 ^= state.reg132;
        state.reg103 ^= state.reg131;
        state.reg103 &= ~state.reg104;
        state.reg103 ^= state.reg80;
        // reg155 is final. reg103, reg132, reg157 and the first step of reg158 share the value
        // reg88 & ~reg155, while reg131 and reg156 share reg155 | reg88.
        state.reg155 ^= state.reg103;
        state.reg103 = state.reg88 & ~state.reg155;
        state.reg80 = state.reg88 ^ state.reg155;
        state.reg131 = state.reg155 | state.reg88;
        state.reg132 = state.reg88 & ~state.reg155;
        state.reg156 = state.reg155 | state.reg88;
        state.reg157 = state.reg88 & ~state.reg155;
        // (reg88 & ~reg155) ^ reg88 simplifies to reg88 & reg155. It is then gated by reg124 and
        // masked out of reg90.
        state.reg158 = state.reg88 & ~state.reg155;
        state.reg158 ^= state.reg88;
        state.reg158 &= state.reg124;
        state.reg158 = state.reg90 & ~state.reg158;
        state.reg159 = state.reg110 & ~state.reg159;
        state.reg159 ^= state.reg142;
        state.reg143 ^= state.reg159;
        state.reg143 |= state.reg48;
        state.reg143 ^= state.reg117;
        // reg32 is final after this XOR. Together with reg101, reg107, reg30, reg58 and reg21 it
        // is the main input for most of the remaining steps.
        state.reg32 ^= state.reg143;
        state.reg143 = state.reg21 & ~state.reg32;
        state.reg143 ^= state.reg30;
        state.reg143 |= state.reg101;
        state.reg117 = state.reg52 & ~state.reg32;
        state.reg117 ^= state.reg52;
        state.reg159 = state.reg117 & ~state.reg101;
        state.reg94 &= state.reg32;
        state.reg94 ^= state.reg130;
        state.reg94 &= state.reg30;
        state.reg142 = state.reg32 | state.reg21;
        state.reg142 ^= state.reg58;
        state.reg142 = state.reg101 & ~state.reg142;
        state.reg144 = state.reg32 & ~state.reg144;
        state.reg144 ^= state.reg122;
        state.reg122 = state.reg26 & ~state.reg32;
        // (reg32 | reg30) ^ reg30 simplifies to reg32 & ~reg30; for reg32=1100 and reg30=1010 it
        // gives 0100.
        state.reg160 = state.reg32 | state.reg30;
        state.reg160 ^= state.reg30;
        state.reg159 ^= state.reg160;
        state.reg16 ^= state.reg160;
        state.reg16 = state.reg107 & ~state.reg16;
        state.reg16 ^= state.reg159;
        state.reg160 &= ~state.reg101;
        // reg159 = reg32 | reg58 is the mask for three copies of reg101 & ~reg159. The last copy
        // overwrites reg159 itself, so it must come after the other two.
        state.reg159 = state.reg32 | state.reg58;
        state.reg161 = state.reg101 & ~state.reg159;
        state.reg161 ^= state.reg26;
        state.reg161 &= state.reg107;
        state.reg162 = state.reg101 & ~state.reg159;
        state.reg162 ^= state.reg122;
        state.reg161 ^= state.reg162;
        state.reg159 = state.reg101 & ~state.reg159;
        state.reg159 ^= state.reg30;
        state.reg159 = state.reg107 & ~state.reg159;
        state.reg56 |= state.reg32;
        state.reg56 ^= state.reg21;
        state.reg23 ^= state.reg56;
        state.reg159 ^= state.reg23;
        state.reg23 = state.reg68 ^ state.reg32;
        state.reg160 ^= state.reg23;
        // reg12 still carries its value from the reg28 block. Here it is masked by ~reg32, XORed
        // with reg130 and masked out of reg30, and later it absorbs reg141.
        state.reg12 &= ~state.reg32;
        state.reg12 ^= state.reg130;
        state.reg12 = state.reg30 & ~state.reg12;
        state.reg130 = state.reg71 & ~state.reg32;
        state.reg130 ^= state.reg52;
        state.reg74 ^= state.reg130;
        state.reg74 &= state.reg107;
        state.reg143 ^= state.reg130;
        state.reg71 &= ~state.reg32;
        state.reg71 = state.reg101 & ~state.reg71;
        state.reg71 ^= state.reg23;
        state.reg95 &= state.reg32;
        state.reg95 ^= state.reg154;
        state.reg154 = state.reg101 | state.reg32;
        state.reg74 ^= state.reg154;
        state.reg145 |= state.reg32;
        state.reg145 ^= state.reg151;
        state.reg145 &= state.reg30;
        state.reg145 ^= state.reg95;
        state.reg151 &= state.reg32;
        state.reg151 ^= state.reg78;
        state.reg151 = state.reg30 & ~state.reg151;
        state.reg151 ^= state.reg144;
        state.reg144 = state.reg52 & ~state.reg32;
        state.reg144 ^= state.reg68;
        state.reg144 &= ~state.reg101;
        state.reg144 ^= state.reg117;
        state.reg144 = state.reg107 & ~state.reg144;
        state.reg141 &= state.reg32;
        state.reg141 ^= state.reg33;
        state.reg12 ^= state.reg141;
        state.reg115 = state.reg32 & ~state.reg115;
        state.reg115 ^= state.reg3;
        state.reg94 ^= state.reg115;
        state.reg115 = state.reg21 & ~state.reg32;
        state.reg115 ^= state.reg26;
        state.reg115 &= ~state.reg101;
        state.reg115 ^= state.reg23;
        state.reg144 ^= state.reg115;
        state.reg68 |= state.reg32;
        state.reg68 ^= state.reg21;
        state.reg142 ^= state.reg68;
        state.reg142 = state.reg107 & ~state.reg142;
        state.reg142 ^= state.reg160;
        state.reg160 = state.reg58 & ~state.reg32;
        state.reg160 ^= state.reg58;
        state.reg160 &= ~state.reg101;
        state.reg160 ^= state.reg32;
        state.reg160 &= state.reg107;
        state.reg160 ^= state.reg143;
        // reg52 still holds reg58 & ~reg30 as computed after reg30 was updated. Here it is
        // narrowed by ~reg32 and reg101 and then masked out of reg107.
        state.reg52 &= ~state.reg32;
        state.reg52 &= state.reg101;
        state.reg52 = state.reg107 & ~state.reg52;
        state.reg52 ^= state.reg71;
        // reg71 is reused as reg41 & reg42 & ~reg110 and added into both reg82 and reg59, which
        // together finish reg163.
        state.reg71 = state.reg42 & ~state.reg110;
        state.reg71 &= state.reg41;
        state.reg82 ^= state.reg71;
        state.reg82 |= state.reg116;
        state.reg82 ^= state.reg97;
        state.reg82 &= ~state.reg104;
        state.reg59 ^= state.reg71;
        state.reg59 |= state.reg116;
        state.reg59 ^= state.reg126;
        state.reg82 ^= state.reg59;
        state.reg163 ^= state.reg82;
        // reg83 still holds reg33 ^ reg28 as computed earlier from their values at that point, not
        // from the later updates to reg33 and reg28.
        state.reg83 = state.reg36 & ~state.reg83;
    }
}
