// Stand-in for DataFixerUpper's DataResult: a value, or the message of why there is none.
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.Function;

public record DataResult<A>(Optional<A> result, String message) {
    public static <A> DataResult<A> success(A value) {
        return new DataResult<>(Optional.of(value), null);
    }

    public static <A> DataResult<A> error(String message) {
        return new DataResult<>(Optional.empty(), message);
    }

    public <R> DataResult<R> map(Function<? super A, ? extends R> function) {
        return new DataResult<>(result.map(function), message);
    }
}
