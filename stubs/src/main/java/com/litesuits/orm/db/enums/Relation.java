// Stand-in for LiteOrm's Relation (the kinds of table relation).
package com.litesuits.orm.db.enums;

public enum Relation {
    ManyToMany, OneToMany, ManyToOne, OneToOne
}
