/*
 * Holds an SQL string and its positional string arguments. bindString uses 1-based indices, as SQL
 * placeholders do, so index 1 fills args[0] and index 0 throws.
 */
package db;

public class QueryStatement {
    public final String sql;
    public final String[] args;

    private QueryStatement(int argCount, String sql) {
        this.sql = sql;
        this.args = new String[argCount];
    }

    public static QueryStatement acquire(int argCount, String sql) {
        return new QueryStatement(argCount, sql);
    }

    public void bindString(int index, String value) {
        args[index - 1] = value;
    }

    public void release() {
        // Clears the bound values but keeps the array length, so the same statement can be bound
        // again.
        java.util.Arrays.fill(args, null);
    }
}
