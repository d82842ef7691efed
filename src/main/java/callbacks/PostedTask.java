/*
 * KindTask subclass that adds nothing, so what run does depends only on the kind code.
 */
package callbacks;

import common.KindTask;

public class PostedTask extends KindTask {
    public PostedTask(int kind, Object primaryValue, Object secondaryValue) {
        super(kind, primaryValue, secondaryValue);
    }
}
