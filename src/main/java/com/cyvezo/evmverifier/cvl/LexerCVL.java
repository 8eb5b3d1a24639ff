/*
 * Splits CVL text into tokens for ParserCVL. next_token skips whitespace, records where the token
 * starts, then reads one character and chooses the token by it, reading one or two more for two-
 * and three-character operators. peek and read share the one-character lookahead in next, and only
 * read moves line and column, so the position tracks exactly what was consumed. Numbers become
 * BigInteger values, and identifiers are checked against the keywords in and xor.
 */
package com.cyvezo.evmverifier.cvl;

import java.io.IOException;
import java.io.Reader;
import java.math.BigInteger;
import java.util.function.IntPredicate;
import java_cup.runtime.Scanner;
import java_cup.runtime.Symbol;

/*
 * Scanner for ParserCVL: gives the tokens of sym, each with its line (left) and column (right).
 */
public class LexerCVL implements Scanner {

	private final Reader in;

	/** The next character, -1 at the end; -2 before it is read. */
	private int next = -2;

	private int line = 1;

	private int column = 0;

	public LexerCVL(Reader in) {
		this.in = in;
	}

	private int peek() throws IOException {
		// Reads lazily: the first call after a read fetches one character, and later calls return
		// it again without moving on.
		if (next == -2) {
			next = in.read();
		}
		return next;
	}

	private int read() throws IOException {
		int c = peek();
		// Clears the lookahead so that the next peek fetches a new character.
		next = -2;
		// A newline starts the next line at column 0. Every other character, including -1 at the
		// end, moves the column by one.
		if (c == '\n') {
			line++;
			column = 0;
		} else {
			column++;
		}
		return c;
	}

	/** Reads the characters that follow while they are of the given kind. */
	private String readWhile(StringBuilder text, IntPredicate kind) throws IOException {
		// Stops at the end of input (-1), so the predicate never sees -1.
		while (peek() != -1 && kind.test(peek())) {
			text.append((char) read());
		}
		return text.toString();
	}

	@Override
	public Symbol next_token() throws IOException {
		while (peek() != -1 && Character.isWhitespace(peek())) {
			read();
		}
		// col is column + 1 because column counts the characters already read on the line. In "a -
		// b" the minus comes after two characters, so its token gets column 3.
		int l = line, col = column + 1;
		int c = read();
		switch (c) {
		case -1: return new Symbol(sym.EOF, l, col);
		case '-': return new Symbol(sym.MINUS, l, col);
		case '/': return new Symbol(sym.DIV, l, col);
		case '|': return new Symbol(sym.BWOR, l, col);
		case '&': return new Symbol(sym.BWAND, l, col);
		case '(': return new Symbol(sym.LPAREN, l, col);
		case ')': return new Symbol(sym.RPAREN, l, col);
		case '!':
			if (peek() == '=') {
				read();
				return new Symbol(sym.NE, l, col);
			}
			break;
		case '<':
			// A lone < is not a token: it breaks out to the exception below.
			if (peek() == '<') {
				read();
				return new Symbol(sym.SHL, l, col);
			}
			break;
		case '>':
			if (peek() == '>') {
				read();
				// After >>, a third > makes SHRZ, so >>> is read as one token.
				if (peek() != '>') {
					return new Symbol(sym.SHR, l, col);
				}
				read();
				return new Symbol(sym.SHRZ, l, col);
			}
			break;
		default:
			// 0x or 0X starts a hex number. If no hex digits follow, BigInteger gets an empty
			// string and throws NumberFormatException.
			if (c == '0' && (peek() == 'x' || peek() == 'X')) {
				read();
				String hex = readWhile(new StringBuilder(), d -> Character.digit(d, 16) >= 0);
				return new Symbol(sym.NUMBER, l, col, new BigInteger(hex, 16));
			}
			// The first digit has already been read, so it seeds the builder.
			if (Character.isDigit(c)) {
				String digits = readWhile(new StringBuilder().append((char) c), Character::isDigit);
				return new Symbol(sym.NUMBER, l, col, new BigInteger(digits));
			}
			// Identifiers follow Java's rules. in and xor become keywords, and every other word is
			// an ID that carries its text.
			if (Character.isJavaIdentifierStart(c)) {
				String id = readWhile(new StringBuilder().append((char) c), Character::isJavaIdentifierPart);
				switch (id) {
				case "in": return new Symbol(sym.IN, l, col);
				case "xor": return new Symbol(sym.BWXOR, l, col);
				default: return new Symbol(sym.ID, l, col, id);
				}
			}
		}
		// Reached by any character without a case, and by ! or < when the second character does
		// not follow. The message reports the token's starting line and column.
		throw new IOException("Unexpected character '" + (char) c + "' at line " + l + ", column " + col);
	}
}
