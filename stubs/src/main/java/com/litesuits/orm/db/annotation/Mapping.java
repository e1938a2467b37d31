// Stand-in for LiteOrm's @Mapping (a relation to other tables; this stand-in does not store relations).
package com.litesuits.orm.db.annotation;

import com.litesuits.orm.db.enums.Relation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Mapping {
    Relation value();
}
