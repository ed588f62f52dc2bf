/*
 * Combines two ApiResults into one Pair, keeping their order. StatementBalanceConsumer reads first
 * as the statement summary and second as the account details.
 */
package app.account.details.presenter;

import app.network.result.ApiResult;

public final class PairZipper<T1, T2, R> implements io.reactivex.functions.BiFunction {
	/**
	 * The class is stateless, so one shared instance serves every zip.
	 */
	public static final PairZipper INSTANCE = new PairZipper<>();

	@Override
	public Object apply(Object first, Object second) {
		ApiResult t1 = (ApiResult) first;
		ApiResult t2 = (ApiResult) second;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(t1, "t1");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(t2, "t2");
		return new kotlin.Pair<>(t1, t2);
	}
}
