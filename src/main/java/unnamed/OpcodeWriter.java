/*
 * Single-method sink for opcode and offset pairs, so a lambda can implement it.
 */
package unnamed;

/** Receives opcodes with the offset they apply to. */
public interface OpcodeWriter {
    void emit(int opcode, int offset);
}
