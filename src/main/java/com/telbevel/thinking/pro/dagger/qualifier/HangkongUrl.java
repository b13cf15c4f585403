package com.telbevel.thinking.pro.dagger.qualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * 航空地址限定符
 */
@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface HangkongUrl {
}
