/*
 * Single-method callback taking one value; RewardVideoManager uses it for both reward and failure
 * results.
 */
package i.k;

// 回调
public interface b_2<T> {
    void call(T t);
}
